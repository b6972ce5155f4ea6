package insets;

/** Material's ViewUtils.RelativePadding (a view's start/top/end/bottom padding) as the merged handler names it; nothing reads it here. */
public class ViewPadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
