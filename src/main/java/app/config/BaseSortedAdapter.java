/*
 * Base for quick adapters that carry a TreeSet of items beside their list data; nothing here fills
 * the set or links it to the rows.
 */
package app.config;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.TreeSet;

/**
 * BaseSortedAdapter
 * 提供 item 排序集合的基类
 */
public abstract class BaseSortedAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {

    /**
     * The set has no comparator, so added items must be Comparable; items that compare equal are
     * kept once.
     */
    public TreeSet<T> sortedItems = new TreeSet<>();

    public BaseSortedAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public TreeSet<T> getSortedItems() {
        return sortedItems;
    }
}
