package c.e.a.a.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Shrunk name of BRVAH's BaseSectionQuickAdapter (3.0.14): {@link #X} binds a head row, {@link #i} the others. */
public abstract class c_2<T extends SectionEntity, VH extends BaseViewHolder> extends BaseSectionQuickAdapter<T, VH> {

    public c_2(int sectionHeadResId, int layoutResId, @Nullable List<T> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHeader(@NonNull VH helper, @NonNull T item) {
        X(helper, item);
    }

    @Override
    protected void convert(@NonNull VH helper, T item) {
        i(helper, item);
    }

    /** convertHeader */
    public abstract void X(VH helper, T item);

    /** convert */
    public abstract void i(VH helper, T item);
}
