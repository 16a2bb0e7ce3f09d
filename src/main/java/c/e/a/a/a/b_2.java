package c.e.a.a.a;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.e.a.a.a.f.d_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

/**
 * Shrunk name of BRVAH's BaseQuickAdapter (3.0.14). Subclasses bind a row in {@link #i}; an item
 * click goes through {@link #onItemClick} to the listener set with {@link #S}.
 */
public abstract class b_2<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public b_2(int layoutResId) {
        super(layoutResId);
    }

    public b_2(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull VH holder, T item) {
        i(holder, item);
    }

    /** convert */
    public void i(VH holder, T item) {
    }

    /** setList */
    public void N(@Nullable Collection<? extends T> list) {
        setList(list);
    }

    /** setNewInstance */
    public void O(@Nullable List<T> list) {
        setNewInstance(list);
    }

    /** getItemPosition */
    public int z(T item) {
        return getItemPosition(item);
    }

    /** getData */
    public List<T> q() {
        return getData();
    }

    /** setOnItemClickListener */
    public void S(@Nullable final d_2 listener) {
        setOnItemClickListener(listener == null ? null
                : (adapter, view, position) -> listener.a(b_2.this, view, position));
    }

    public List<T> getItems() {
        return getData();
    }

    @Override
    protected void setOnItemClick(@NonNull View v, int position) {
        onItemClick(v, position);
    }

    /** Hands a row click on to the listener set with {@link #S}. */
    public void onItemClick(View view, int position) {
        super.setOnItemClick(view, position);
    }
}
