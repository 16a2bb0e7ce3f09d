/*
 * RecyclerView adapter for price options that keeps the selection in the inherited sortedItems. A
 * click redraws the previously selected row and the new one, and convert gives the selected row a
 * visible marker view and a different background.
 */
package app.vip.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import app.config.BaseSortedAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.vip.datemodel.PayConfigClient.VipBenefit.PayList;

import java.util.List;

public class PayItemAdapter extends BaseSortedAdapter<PayList, BaseViewHolder> {
    public PayItemAdapter(@Nullable List<PayList> data) {
        super(R.layout.item_vip_price, data);
    }

    @Override
    public void setOnItemClick(View view, int position) {
        if (!sortedItems.isEmpty()) {
            PayList oldItem = sortedItems.first();
            // indexOf looks up the old item in the current data; -1 means the item is no longer
            // there, so there is no row to redraw.
            int oldPosition = getData().indexOf(oldItem);
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
        }
        // Clearing before adding leaves only the clicked item selected, and clicking the selected
        // row again keeps it selected.
        sortedItems.clear();
        sortedItems.add(getItem(position));
        notifyItemChanged(position);
        // The base click handling runs after the selection has changed, so it sees the new
        // selection.
        super.setOnItemClick(view, position);
    }

    @Override
    public void convert(BaseViewHolder helper, PayList item) {
        boolean isSelected = sortedItems.contains(item);
        helper.setText(R.id.tv_week, item.getName());
        helper.setText(R.id.tv_week_price, "¥" + item.getPayPrice());

        helper.setVisible(R.id.v_solid, isSelected);
        if (isSelected) {
            helper.itemView.setBackgroundResource(R.drawable.bg_vip_type_1_n);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.bg_vip_type_1);
        }
    }
}
