package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Material's ViewUtils.OnApplyWindowInsetsListener (insets with the view's initial padding) as the merged handler implements it. */
public interface ViewPaddingListener {
    WindowInsetsCompat onBottomAppBarInsets(View view, WindowInsetsCompat insets, ViewPadding initialPadding);
}
