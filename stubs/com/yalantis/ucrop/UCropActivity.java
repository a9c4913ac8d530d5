// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop), whose served build predates AndroidX:
// a small working replacement with no UI. It crops the largest centred rectangle of the asked
// aspect ratio, scales it down to fit the maximum size and writes it as JPEG to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            Uri inputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
            Uri outputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            float ratioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f);
            float ratioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0f);
            int maxWidth = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
            int maxHeight = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);
            int quality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90);

            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(inputUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("Cannot decode " + inputUri);
            }

            int width = source.getWidth();
            int height = source.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                float ratio = ratioX / ratioY;
                if (width > height * ratio) {
                    width = Math.max(1, Math.round(height * ratio));
                } else {
                    height = Math.max(1, Math.round(width / ratio));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);

            float scale = 1f;
            if (maxWidth > 0 && width > maxWidth) {
                scale = (float) maxWidth / width;
            }
            if (maxHeight > 0 && height * scale > maxHeight) {
                scale = (float) maxHeight / height;
            }
            if (scale < 1f) {
                int newWidth = Math.max(1, Math.round(width * scale));
                int newHeight = Math.max(1, Math.round(height * scale));
                cropped = Bitmap.createScaledBitmap(cropped, newWidth, newHeight, true);
            }

            try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
                // This stub always writes JPEG. uCrop can be asked for another compression format
                // through an extra, which the stub never reads.
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                    throw new IOException("Cannot write " + outputUri);
                }
            }
            // uCrop's result also carries the crop's aspect ratio, its width and height and its
            // offsets. This stub returns only the output Uri.
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", outputUri));
        } catch (Throwable throwable) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", throwable));
        }
        finish();
    }
}
