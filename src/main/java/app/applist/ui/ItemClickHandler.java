package app.applist.ui;

import android.view.View;
import android.widget.ImageView;

import com.android.phonecleaner.adapter.AppFolderRecyclerViewAdapter;

import java.io.File;

import checks.Intrinsics;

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

    /**
     * For type 1, target is the folder adapter and owner is the file, the reverse of type 0's
     * order.
     */
    public ItemClickHandler(AppFolderRecyclerViewAdapter appFolderRecyclerViewAdapter, int position, File file) {
        this.type = 1;
        this.target = appFolderRecyclerViewAdapter;
        this.position = position;
        this.owner = file;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImageView imageView = (ImageView) this.target;
                LockAppsAdapter lockAppsAdapter = (LockAppsAdapter) this.owner;
                int i = this.position;
                Intrinsics.checkNotNullParameter("$isSlected", imageView);
                Intrinsics.checkNotNullParameter("this$0", lockAppsAdapter);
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
                AppFolderRecyclerViewAdapter.handleFileClick((AppFolderRecyclerViewAdapter) this.target, this.position, (File) this.owner, view);
                return;
        }
    }
}
