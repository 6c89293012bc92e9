/*
 * A plain holder for a row's layout, its title and subtitle text views, and an integer kind.
 * getLayout returns the same layout for every kind.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemViews {

    public final LinearLayoutCompat layout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final int kind;

    public ItemViews(LinearLayoutCompat layout, AppCompatTextView titleView, AppCompatTextView subtitleView, int kind) {
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.kind = kind;
    }

    public LinearLayoutCompat getLayout() {
        // Kind 0 and every other value both fall to the one layout field.
        switch (kind) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
}
