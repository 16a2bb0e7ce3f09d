/*
 * Shows a question's lettered options, collects the user's picks and judges them once. A
 * single-choice tap submits at once; multiple-choice taps toggle letters, and a trailing confirm
 * row submits. submit compares the sorted picks with the sorted answer letters, sets answered so
 * every later tap and submit is ignored, rebinds all rows and then tells the listener.
 * onBindViewHolder colours each row from the same picked set and answered flag.
 */
package app.quiz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevan.jiakao.R;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * The options of one question, lettered A, B, C, D. A single-choice tap answers at once; with
 * multiple choice the taps select and a confirm row answers. Once answered the options lock and
 * show the right letters green and a wrong pick red; in the exam (action 8) only the picks show.
 */
public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnAnswerListener {
        void onAnswer(boolean result, String correct);
    }

    private static final int TYPE_OPTION = 0;
    private static final int TYPE_CONFIRM = 1;

    private final List<String> options;
    private final String answer;
    private final int action;
    /**
     * A sorted set, so iterating it builds the choice in alphabetical order whatever the tap
     * order: tapping C and then A gives "AC".
     */
    private final TreeSet<Character> picked = new TreeSet<>();
    private boolean multiChoice;
    private boolean answered;
    private OnAnswerListener listener;

    public OptionAdapter(List<String> options, String answer, int action) {
        this.options = options;
        // A null answer is stored as empty, so indexOf and toCharArray never meet null, and no
        // non-empty set of picks can then match it.
        this.answer = answer == null ? "" : answer;
        this.action = action;
    }

    public void setMultiChoice(boolean multiChoice, Context context) {
        this.multiChoice = multiChoice;
        // A full refresh is needed because switching multiple choice on or off adds or removes the
        // confirm row at the end.
        notifyDataSetChanged();
    }

    public void setOnAnswerListener(OnAnswerListener listener) {
        this.listener = listener;
    }

    private static char letter(int position) {
        return (char) ('A' + position);
    }

    private void onOptionClick(int position) {
        if (answered) return;
        char letter = letter(position);
        if (multiChoice) {
            // remove returns false when the letter was not picked, so this one line toggles: the
            // first tap adds the letter and a second tap removes it.
            if (!picked.remove(letter)) picked.add(letter);
            notifyItemChanged(position);
        } else {
            picked.add(letter);
            submit();
        }
    }

    private void submit() {
        // Confirming with nothing selected does nothing, and any submit after the first is
        // ignored.
        if (answered || picked.isEmpty()) return;
        answered = true;
        StringBuilder chosen = new StringBuilder();
        for (char c : picked) chosen.append(c);
        // For example, an answer of "CA" sorts to "AC", and picks A and C also give "AC", so the
        // result is true; picking only A gives "A" and the result is false.
        char[] right = answer.toCharArray();
        Arrays.sort(right);
        boolean result = chosen.toString().equals(new String(right));
        // All rows are rebound before the listener runs, so the result colours appear and the
        // confirm button is disabled.
        notifyDataSetChanged();
        if (listener != null) listener.onAnswer(result, answer);
    }

    @Override
    public int getItemCount() {
        return options.size() + (multiChoice ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < options.size() ? TYPE_OPTION : TYPE_CONFIRM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONFIRM) {
            Button confirm = new Button(parent.getContext());
            confirm.setText(R.string.option_confirm);
            confirm.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            confirm.setOnClickListener(v -> submit());
            return new RecyclerView.ViewHolder(confirm) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
        OptionHolder holder = new OptionHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at click time rather than captured here, because holders are
            // reused. NO_POSITION, seen while a layout change is pending, is ignored.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) onOptionClick(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof OptionHolder)) {
            viewHolder.itemView.setEnabled(!answered);
            return;
        }
        OptionHolder holder = (OptionHolder) viewHolder;
        char letter = letter(position);
        holder.letter.setText(String.valueOf(letter));
        holder.text.setText(options.get(position));
        int color = R.color.option_normal;
        // Colour precedence: a pick overrides normal. Once the question is answered, and the
        // action is not 8, any letter in the answer turns right even when it was not picked, and a
        // picked letter outside the answer turns wrong.
        if (picked.contains(letter)) color = R.color.option_picked;
        if (answered && action != 8) {
            if (answer.indexOf(letter) >= 0) {
                color = R.color.option_right;
            } else if (picked.contains(letter)) {
                color = R.color.option_wrong;
            }
        }
        holder.letter.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), color));
    }

    public static class OptionHolder extends RecyclerView.ViewHolder {
        public final TextView letter;
        public final TextView text;

        public OptionHolder(@NonNull View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.tv_option_letter);
            text = itemView.findViewById(R.id.tv_option_text);
        }
    }
}
