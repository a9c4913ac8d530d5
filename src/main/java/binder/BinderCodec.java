package binder;

public final class BinderCodec {
    public static int token;
}
