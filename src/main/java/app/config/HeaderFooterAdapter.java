/*
 * Drives a RecyclerView from a list with an optional header and footer row, each given as a View
 * or a layout id. getItemCount and getItemViewType decide the rows: the header shows only as the
 * single row of an empty list, and the footer only as the row after the items. onBindViewHolder
 * skips header and footer and passes each item row to convert. The attached RecyclerView is kept
 * so click handlers can read positions.
 */
package app.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    //当前数据
    public List<T> items;
    public Context context;
    public RecyclerView recyclerView;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public OnItemBindListener bindListener;

    public int layoutId;
    public View headerView;
    public int headerLayoutId;
    public View footerView;
    public int footerLayoutId;

    //Item 类型
    public final int viewTypeItem = 1;
    //头部视图类型
    public final int viewTypeHeader = 0;
    //底部视图类型
    public final int viewTypeFooter = 2;

    public HeaderFooterAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        //初始化数据
        this.items = items == null ? new ArrayList<>() : items;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(this.context);
    }

    public LayoutInflater inflater;

    /**
     * removeItem calls this with 0, so emptying the list triggers a full refresh and the header
     * row can take the place of the items.
     */
    public final void notifyIfSizeEquals(int size) {
        //noinspection DuplicateExpressions
        if ((items == null ? 0 : items.size()) == size) {
            notifyDataSetChanged();
        }
    }

    public abstract void convert(ItemViewHolder viewHolder, T item, int position);

    public ArrayList<T> getItemsAsArrayList(){
        // The cast succeeds only when items is an ArrayList, as it is when the constructor got
        // null.
        return (ArrayList<T>) items;
    }

    @Override
    public int getItemCount() {

        // Example: 3 items with a footer give 4 rows, items at 0 to 2 and the footer at 3; with no
        // items the footer is not counted at all.
        if (null == items || items.isEmpty()) {
            //Item 为空的时候只存在头部视图
            return hasHeader() ? 1 : 0;
        } else {
            //返回数据数量，有底部视图时再加一
            return hasFooter() ? 1 + items.size() : items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && items.isEmpty()) {
            return viewTypeHeader;
        }
        // Only the last position can be the footer. While items are present the header is never
        // chosen, so position 0 is always an item.
        return hasFooter() && getItemCount() - 1 == position ? viewTypeFooter : viewTypeItem;
    }

    public T getItem(int position) {
        // Out-of-range and negative positions give null rather than throwing, so the footer
        // position 3 with 3 items returns null.
        if (items == null || items.isEmpty() || items.size() <= position || position < 0) {
            return null;
        }

        return this.items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public boolean hasHeader() {
        return headerLayoutId != 0 || headerView != null;
    }

    public boolean hasFooter() {
        return footerLayoutId != 0 || footerView != null;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        if (viewType == viewTypeHeader) {
            // Header and footer views get no click listeners and no convert call.
            return;
        } else if (viewType == viewTypeFooter) {
            return;
        }

        // Both listeners get the position read at click time, which follows later inserts and
        // removals.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && v != null && recyclerView != null) {
                    int innerPosition = recyclerView.getChildAdapterPosition(v);
                    onItemClickListener.onItemClick(recyclerView, holder, innerPosition);
                }

                // Runs on every click, with or without a listener or an attached RecyclerView. It
                // takes the holder's adapter position, which is NO_POSITION (-1) while that
                // position is unknown.
                onItemClicked(recyclerView, holder, holder.getAdapterPosition());
            }
        });

        // Checked at bind time, so a long-click listener set after rows are bound reaches only
        // rows bound later.
        if (null != onItemLongClickListener) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null && v != null && recyclerView != null) {
                        int innerPosition = recyclerView.getChildAdapterPosition(v);
                        onItemLongClickListener.onItemLongClick(recyclerView, holder.itemView, innerPosition);
                        // The listener's own return value is dropped; the handler reports the
                        // click as consumed whenever it calls the listener.
                        return true;
                    }
                    return false;
                }
            });
        }

        T item = items.get(position);
        convert(holder, item, position);

        if(null != bindListener) bindListener.onBind(holder, position);
    }

   public void onItemClicked(RecyclerView recyclerView, ItemViewHolder holder, int position){}

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (viewType == viewTypeHeader) {
            if (headerLayoutId != 0) {
                itemView = inflater.inflate(headerLayoutId, parent, false);
            }
            // Checked after the layout id, so a set headerView wins when both are given; the
            // footer works the same way.
            if (headerView != null) {
                itemView = headerView;
            }
        } else if (viewType == viewTypeFooter) {
            if (footerLayoutId != 0) {
                itemView = inflater.inflate(footerLayoutId, parent, false);
            }
            if (footerView != null) {
                itemView = footerView;
            }
        } else if (viewType == viewTypeItem) {
            itemView = inflater.inflate(layoutId, parent, false);
        }

        return ItemViewHolder.create(context, itemView);
    }

    public void removeItem(int position) {
        if (items == null) return;
        if (position >= items.size()) return;
        items.remove(position);
        notifyItemRemoved(position);
        notifyIfSizeEquals(0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so click handlers can map a clicked view to its position; cleared on detach, after
        // which only onItemClicked still runs.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void setItems(Collection<T> ts) {
        if (ts == null) return;
        // Refills the same list object rather than replacing it; a null collection leaves the data
        // as it was.
        items.clear();
        items.addAll(ts);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, ItemViewHolder itemViewHolder, int position);
    }

    public interface OnItemBindListener {
        void onBind(ItemViewHolder itemViewHolder, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, View view, int position);
    }

}
