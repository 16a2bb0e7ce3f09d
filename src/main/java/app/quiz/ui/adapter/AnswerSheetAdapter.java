/*
 * Shows the answer sheet as numbered cells whose colours come from each DoneQuestion's state. Taps
 * reach the listener with the attached RecyclerView, the holder and the current position. The
 * adapter keeps the list it is given, not a copy, so removeItem changes the caller's list as well;
 * getItemsAsArrayList returns a copy. getErrorCount scans the same list for state 2.
 */
package app.quiz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.datemodel.DoneQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer sheet: one numbered cell per page, coloured by its state (0 not done, 1 right,
 * 2 wrong). A tap hands the cell's position to the listener. {@code
 * com.wellevan.jiakao.viewmodel.adapter.AnswerSheetAdapter} names the same type.
 */
public class AnswerSheetAdapter extends RecyclerView.Adapter<AnswerSheetAdapter.CellHolder> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position);
    }

    private final Context context;
    private List<DoneQuestion> items;
    private OnItemClickListener listener;
    /**
     * Set in onAttachedToRecyclerView. It is null until then, and the listener receives it as it
     * stands.
     */
    private RecyclerView recyclerView;

    public AnswerSheetAdapter(Context context, List<DoneQuestion> items) {
        this.context = context;
        // A null list becomes an empty one, so items is never null in getItemCount, getErrorCount
        // or the bounds checks.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<DoneQuestion> getItems() {
        return items;
    }

    public ArrayList<DoneQuestion> getItemsAsArrayList() {
        return new ArrayList<>(items);
    }

    public void setItems(List<DoneQuestion> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    /** The cell at position, or null outside the list. */
    public DoneQuestion getItem(int position) {
        // Bounds-checked, so -1 or size() return null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            // Removes the item from the list held by reference and notifies only that slot.
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** How many cells are answered wrong. */
    public int getErrorCount() {
        int count = 0;
        for (DoneQuestion item : items) {
            if (item.getState() == 2) count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer_sheet, parent, false);
        CellHolder holder = new CellHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at tap time rather than when the holder is created, because a
            // holder is reused for other rows. NO_POSITION means the holder has no current row,
            // and such taps are dropped.
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(recyclerView, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        int state = items.get(position).getState();
        // Numbers are one-based, so position 0 shows "1".
        holder.number.setText(String.valueOf(position + 1));
        // State 1 picks the right colour and 2 the wrong colour. Any other value, 0 included, gets
        // the undone background, while the text uses the undone colour only for exactly 0.
        int color = state == 1 ? R.color.sheet_right : state == 2 ? R.color.sheet_wrong : R.color.sheet_undone;
        holder.number.setBackgroundColor(ContextCompat.getColor(context, color));
        holder.number.setTextColor(ContextCompat.getColor(context,
                state == 0 ? R.color.sheet_undone_text : R.color.sheet_done_text));
    }

    public static class CellHolder extends RecyclerView.ViewHolder {
        public final TextView number;

        public CellHolder(@NonNull View itemView) {
            super(itemView);
            // The item_answer_sheet layout's root must itself be a TextView, or this cast throws
            // ClassCastException.
            number = (TextView) itemView;
        }
    }
}
