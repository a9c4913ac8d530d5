/*
 * Back-press callback with two modes chosen by constructor. In activity mode it shows an exit
 * dialog with an optional native ad. In fragment mode it pops the FragmentManager back stack.
 */
package app.ui;

import clicks.SwitchingClickListener;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.renvitec.mahadevwallpapers.MainActivity;
import com.renvitec.mahadevwallpapers.R;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;

public final class BackPressedHandler extends OnBackPressedCallback {
    /**
     * 0 for activity mode, 1 for fragment mode. It selects the branch in handleOnBackPressed.
     */
    public final int kind;
    public final Object target;

    /**
     * Starts enabled, so it intercepts Back as soon as it is registered.
     */
    public BackPressedHandler(MainActivity activity) {
        super(true);
        this.kind = 0;
        this.target = activity;
    }

    /**
     * Starts disabled. It handles Back only after something enables it.
     */
    public BackPressedHandler(FragmentManager fragment) {
        super(false);
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;

                // A new dialog is built on every Back press. Cancelable lets Back or an outside
                // tap dismiss it without exiting.
                Dialog advancedExitDialog = new Dialog(mainActivity);
                advancedExitDialog.setContentView(R.layout.custom_exit_dialog);
                advancedExitDialog.setCancelable(true);

                NativeAdLayout nativeAdLayout =
                    advancedExitDialog.findViewById(R.id.native_ad_layout);
                // The ad is read fresh on each press. If it is null, the dialog shows only its own
                // layout.
                LevelPlayNativeAd nativeAd = mainActivity.nativeAd;
                NativeAdLayout nativeAdView = null;

                // The ad view is inflated with no parent and attached below only after it is
                // filled.
                if (nativeAd != null) {
                    nativeAdView = (NativeAdLayout) ((LayoutInflater)
                            mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.layout_native_full_ad, null);

                    TextView titleText = nativeAdView.findViewById(R.id.ad_title);
                    ImageView iconView = nativeAdView.findViewById(R.id.ad_app_icon);
                    LevelPlayMediaView nativeMediaView = nativeAdView.findViewById(R.id.ad_media);
                    TextView callToActionButton = nativeAdView.findViewById(R.id.ad_call_to_action);

                    String title = mainActivity.nativeAd.getTitle();
                    // Null fields keep whatever the inflated layout already shows.
                    if (title != null) {
                        titleText.setText(title);
                    }

                    NativeAdDataInterface.Image icon = mainActivity.nativeAd.getIcon();
                    if (icon != null && icon.getDrawable() != null) {
                        iconView.setImageDrawable(icon.getDrawable());
                    }

                    String cta = mainActivity.nativeAd.getCallToAction();
                    if (cta != null) {
                        callToActionButton.setText(cta);
                    }

                    // The views must be assigned before registerNativeAdViews binds the ad to
                    // them.
                    nativeAdView.setTitleView(titleText);
                    nativeAdView.setIconView(iconView);
                    nativeAdView.setMediaView(nativeMediaView);
                    nativeAdView.setCallToActionView(callToActionButton);

                    nativeAdView.registerNativeAdViews(mainActivity.nativeAd);
                }

                if (nativeAdView != null) {
                    // Clears any earlier content so only one ad view sits in the slot.
                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(nativeAdView);
                }

                Button yesButton = advancedExitDialog.findViewById(R.id.btn_yes);
                // Kind 0 dismisses the dialog and then finishes the activity.
                yesButton.setOnClickListener(new MultiActionClickListener(mainActivity, 0, advancedExitDialog));

                Button noButton = advancedExitDialog.findViewById(R.id.btn_no);
                noButton.setOnClickListener(new SwitchingClickListener(3, advancedExitDialog));

                advancedExitDialog.show();
                break;
            default:
                FragmentManager fm = (FragmentManager) this.target;
                // Runs queued transactions first so the back stack, and with it the enabled state,
                // is up to date before the check.
                fm.executePendingTransactions();
                // Pops only while this callback is enabled, which the FragmentManager keeps in
                // step with its back stack.
                if (isEnabled()) fm.popBackStackImmediate();
                break;
        }
    }
}
