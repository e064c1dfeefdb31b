package app.applist.ui;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by two adapters. type picks the branch, and target and owner hold
 * different kinds of object for each type.
 */
public final class ItemClickHandler implements View.OnClickListener {

    public final int type;

    public final Object target;
    public final Object owner;
    public final int position;

    public ItemClickHandler(ImageView imageView, LockAppsAdapter lockAppsAdapter, int position) {
        this.type = 0;
        this.target = imageView;
        this.owner = lockAppsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImageView imageView = (ImageView) this.target;
                LockAppsAdapter lockAppsAdapter = (LockAppsAdapter) this.owner;
                int i = this.position;
                Intrinsics.checkNotNullParameter(imageView, "$isSlected");
                Intrinsics.checkNotNullParameter(lockAppsAdapter, "this$0");
                // This is 1 only when the mark is VISIBLE (0). INVISIBLE and GONE both count as
                // not shown, so the mark becomes VISIBLE; a shown mark becomes GONE (8).
                int visible = 1;
                if (!(imageView.getVisibility() == 0)) {
                    visible = 0;
                }
                // toggles the selection mark between visible and gone
                imageView.setVisibility((visible ^ 1) != 0 ? 0 : 8);
                // Runs after the toggle with the item at the bound position, whatever the mark's
                // new state.
                lockAppsAdapter.onItemClick.invoke(lockAppsAdapter.items.get(i));
                return;
            default:
                // Type 1 (a folder adapter's file click, merged into this class by the shrinker) has
                // no adapter class in this app; only type 0 is made.
                return;
        }
    }
}
