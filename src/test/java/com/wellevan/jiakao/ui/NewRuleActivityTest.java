/*
 * Robolectric test of the new-rules page, read from its asset. The test builds NewRuleActivity,
 * takes its RuleAdapter and binds rows one at a time through bind, which creates a holder of the
 * row's view type outside any layout. text, badge and spanOver then inspect the bound Spanned
 * content. badge returns the first ImageSpan's drawable, compared by identity with the adapter's
 * own drawables, and spanOver demands exactly one span of a type that covers precisely a given
 * substring. At the end the test swaps in a new adapter holding one rule whose two contents are
 * null.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.datemodel.NewRuleInfo;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The new-rules page from its asset: heads, rules with old/new/added/removed badges, diff styling. */
@RunWith(RobolectricTestRunner.class)
public class NewRuleActivityTest extends AppTestBase {

    /**
     * Assigned inside the test before bind is used; the last step replaces adapter with a
     * hand-built one while list stays the activity's view.
     */
    private NewRuleActivity.RuleAdapter adapter;
    private RecyclerView list;

    /**
     * Creating and binding a holder directly yields a row for any position, whatever the
     * RecyclerView has laid out.
     */
    private View bind(int position) {
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static Spanned text(View row, int id) {
        return (Spanned) ((TextView) row.findViewById(id)).getText();
    }

    /**
     * Only spans over the first character are looked at, so the badge has to sit at the start of
     * the text; the [0] throws when there is none.
     */
    private static Object badge(Spanned s) {
        return s.getSpans(0, 1, ImageSpan.class)[0].getDrawable();
    }

    /** The span of the given type over the first occurrence of part. */
    private static <T> T spanOver(Spanned s, String part, Class<T> type) {
        int start = s.toString().indexOf(part);
        T[] spans = s.getSpans(start, start + part.length(), type);
        // Start and end are both checked, so a span covering more or less than part fails, as does
        // a second span of the same type.
        assertEquals(1, spans.length);
        assertEquals(start, s.getSpanStart(spans[0]));
        assertEquals(start + part.length(), s.getSpanEnd(spans[0]));
        return spans[0];
    }

    @Test
    public void listsEachSectionWithBadgesAndDiffs() {
        NewRuleActivity activity = Robolectric.buildActivity(NewRuleActivity.class).setup().get();
        list = activity.binding.recyclerView;
        adapter = (NewRuleActivity.RuleAdapter) list.getAdapter();
        // three heads, two pairs, one added and one removed rule
        assertEquals(7, adapter.getItemCount());

        // Row 0 is a head; row 1 pairs old and new text, each with its own badge, and the changed
        // part gets one color in the old text and another in the new.
        assertEquals("记分调整", ((TextView) bind(0).findViewById(R.id.tv_title)).getText().toString());
        View pair = bind(1);
        Spanned before = text(pair, R.id.tv_old_content);
        Spanned after = text(pair, R.id.tv_new_content);
        assertSame(adapter.oldBadge, badge(before));
        assertSame(adapter.newBadge, badge(after));
        assertEquals(Color.parseColor("#FF8D8D8D"), spanOver(before, "3分", ForegroundColorSpan.class).getForegroundColor());
        assertEquals(Color.parseColor("#FFD32F2F"), spanOver(after, "2分", ForegroundColorSpan.class).getForegroundColor());

        // Row 2 marks its changed parts in bold instead of color.
        View bold = bind(2);
        assertEquals(Typeface.BOLD, spanOver(text(bold, R.id.tv_old_content), "低于规定最低时速", StyleSpan.class).getStyle());
        assertEquals(Typeface.BOLD, spanOver(text(bold, R.id.tv_new_content), "记1分", StyleSpan.class).getStyle());

        bind(3);
        // Row 4 is an added rule: only the old-content view is used, with the add badge and each
        // new phrase colored.
        View added = bind(4);
        assertEquals(View.GONE, added.findViewById(R.id.tv_new_content).getVisibility());
        Spanned addedText = text(added, R.id.tv_old_content);
        assertSame(adapter.addBadge, badge(addedText));
        spanOver(addedText, "观看视频", ForegroundColorSpan.class);
        spanOver(addedText, "玩手机游戏", ForegroundColorSpan.class);

        bind(5);
        // Row 6 is a removed rule, carrying the remove badge and no colored span.
        Spanned removed = text(bind(6), R.id.tv_old_content);
        assertSame(adapter.removeBadge, badge(removed));
        assertEquals(0, removed.getSpans(0, removed.length(), ForegroundColorSpan.class).length);

        // a config rule from an empty inner list has no content to show
        adapter = activity.new RuleAdapter(new ArrayList<>(Collections.singletonList(new NewRuleInfo("新增规定", "add", null, null))));
        View empty = bind(0);
        assertEquals(View.GONE, empty.findViewById(R.id.tv_old_content).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.tv_new_content).getVisibility());

        // The home icon finishes the page.
        activity.findViewById(R.id.iv_navigate_home).performClick();
        assertTrue(activity.isFinishing());
    }
}
