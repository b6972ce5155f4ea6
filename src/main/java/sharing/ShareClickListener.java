package sharing;

import android.view.View;

import com.melnetec.poetrymagnets.share.ShareAsDialogFragment;

/** The share sheet's two choices, by kind: 0 selects sharing as an image, 1 as text. */
public final class ShareClickListener implements View.OnClickListener {
    public final ShareAsDialogFragment fragment;
    public final int kind;

    public ShareClickListener(ShareAsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.setShareFormat(kind == 0 ? ShareFormat.IMAGE : ShareFormat.TEXT);
    }
}
