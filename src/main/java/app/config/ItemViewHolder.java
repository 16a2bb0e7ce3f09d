/*
 * Holds one row view and caches child views by id, so repeated getView calls skip findViewById.
 */
package app.config;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder{

    public Context context;

    public SparseArray<View> views;

    public ItemViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        views = new SparseArray<>(8);
    }

    public static ItemViewHolder create(Context context, View view) {
        return new ItemViewHolder(context, view);
    }

    public <T extends View> T getView(@IdRes int id){
        View view = views.get(id);
        if(view == null){
            view = this.itemView.findViewById(id);
            // A missing id caches null and is searched again on the next call. The cast is
            // unchecked, so a view of the wrong type fails where the caller assigns it.
            views.put(id, view);
        }

        return (T)view;
    }
}
