package platform;

/**
 * The Android SDK version the code runs on, or null where it is not Android or cannot be read.
 */
public final class SdkVersionHolder {
    public static Integer sdkVersion = readSdkVersion();

    private static Integer readSdkVersion() {
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable notAndroid) {
            return null;
        }
    }
}
