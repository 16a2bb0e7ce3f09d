/*
 * Renders each VIP plan as a list item with its title, count and struck-through original price,
 * and gives selected plans a separate background. A tap only reports the plan to the listener; the
 * owner changes the selection flags and redraws the list.
 */
package app.vip.center;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.privacy.ui.DrawableIds;
import app.privacy.ui.LayoutIds;
import app.privacy.ui.ViewIds;
import app.lib.core.smart.style.ui.vip.data.VipPlan;

import java.util.ArrayList;

public class VipPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setPlans keeps the caller's list itself, so selection changes the owner makes through that
     * list show on the next bind.
     */
    public ArrayList<VipPlan> plans = new ArrayList<>();
    public final VipPlanAdapter.OnPlanClickListener clickListener;


    public VipPlanAdapter(OnPlanClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void setPlans(ArrayList<VipPlan> planArrayList) {
        plans = planArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PlanViewHolder.
        VipPlan vipPlan = plans.get(position);
        ((PlanViewHolder) holder).bind(vipPlan, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PlanViewHolder.create(parent);
    }

    public interface OnPlanClickListener {
        void onPlanClick(VipPlan plan);
    }

    /**
     * Looks up the item views once and gives every text the default typeface; the original price
     * is drawn with a strike-through paint flag.
     */
    public static class PlanViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public TextView titleText;
        public TextView countText;
        public TextView planPriceText;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(ViewIds.planContainer);

            titleText = itemView.findViewById(ViewIds.planTitle);
            titleText.setTypeface(Typeface.DEFAULT);

            countText = itemView.findViewById(ViewIds.planCount);
            countText.setTypeface(Typeface.DEFAULT);

            planPriceText = itemView.findViewById(ViewIds.planOriginalPrice);
            planPriceText.setTypeface(Typeface.DEFAULT);
            planPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            TextView priceText = itemView.findViewById(ViewIds.planPrice);
            priceText.setTypeface(Typeface.DEFAULT);
        }

        @NonNull
        public static PlanViewHolder create(@NonNull ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflater.inflate(LayoutIds.vipPlanItem, parent, false);
            return new PlanViewHolder(itemView);
        }

        /**
         * The listener is replaced on each bind so a recycled holder reports its current plan.
         * Both branches set a background so a recycled view never keeps a previous highlight.
         */
        public void bind(VipPlan plan, final VipPlanAdapter.OnPlanClickListener clickListener) {
            container.setOnClickListener(v -> clickListener.onPlanClick(plan));
            titleText.setText(plan.title);
            countText.setText(String.valueOf(plan.count));
            planPriceText.setText("¥" + plan.originalPrice);
            if (plan.selected) {
                container.setBackgroundResource(DrawableIds.selectedBackgroundRes);
            } else {
                container.setBackgroundResource(DrawableIds.backgroundRes);
            }
        }
    }
}
