package app.res;

public final class DimenIds {

    public static final int smallSpacingResId;
    public static final int itemSpacingResId;

    static {
        // Hard-coded dimension IDs. Each must equal the app's generated value.
        smallSpacingResId = 2131099733;
        itemSpacingResId = 2131099812;
    }

}
