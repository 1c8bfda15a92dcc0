package app.resources.ids;

public final class DimenResIds {
    public static final int smallDimenRes;
    public static final int spacingDimenRes;

    static {
        // spacingDimenRes gives the gap used by GridSpacingDecoration.
        smallDimenRes = 2131099733;
        spacingDimenRes = 2131099812;
    }
}
