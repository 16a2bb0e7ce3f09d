/*
 * Lists either chapters or special-topic categories from the main database and opens the question
 * list for the tapped entry. initViews picks the mode from the CATEGORYLIST_TITLE extra and builds
 * only that mode's adapter. loadItems and the click handlers then use that adapter, so they depend
 * on initViews running first and on chapterMode not changing afterwards. Chapter mode shows a
 * numbered vertical list with question counts; category mode shows a two-column grid with icons
 * chosen by category name.
 */
package com.wellevan.jiakao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.AppHelper;
import app.core.DatabaseManager;
import app.ui.binding.ListPageBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.datemodel.CategoryBean;
import com.wellevan.jiakao.datemodel.PortalCategory;
import com.wellevan.jiakao.datemodel.PortalChapter;

import java.util.List;

public class CategoryListActivity extends BaseActivity
{
    public ListPageBinding binding;

    /**
     * Starts as true, so a missing or unmatched title gives the chapter list.
     */
    public boolean chapterMode = true;
    public String title;
    /**
     * Only the adapter for the current mode is created in initViews; the other stays null.
     */
    public BaseQuickAdapter<CategoryBean, BaseViewHolder> chapterAdapter;
    public BaseQuickAdapter<CategoryBean, BaseViewHolder> categoryAdapter;

    private void onBackClick(View view)
    {
        finish();
    }

    private void onChapterItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        openExamineList(chapterAdapter.getItem(position));
    }

    private void onCategoryItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        openExamineList(categoryAdapter.getItem(position));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ListPageBinding.inflate(getLayoutInflater());

        // initViews has to run before loadItems, because loadItems fills the adapter that
        // initViews creates.
        initViews();
        setContentView(binding.getRoot());
        loadItems();
    }

    /**
     * Static bridge that the anonymous category adapter calls to reach lookupIconRes on the given
     * activity.
     */
    public static int resolveIconRes(CategoryListActivity activity, String title)
    {
        return activity.lookupIconRes(title);
    }

    /**
     * Maps a category name to its drawable and returns 0 for any name not listed. Switching on a
     * String needs a non-null title.
     */
    public final int lookupIconRes(String title)
    {
        int icon = 0;
        switch (title) {
            case "仪表":
                icon = R.drawable.ic_yibiao;
                break;
            case "灯光":
                icon = R.drawable.ic_dengguang;
                break;
            case "信号灯":
                icon = R.drawable.ic_xinhaodeng;
                break;
            case "标线":
                icon = R.drawable.ic_biaoxian;
                break;
            case "标志":
                icon = R.drawable.ic_biaozhi;
                break;
            case "安全":
                icon = R.drawable.ic_anquan;
                break;
            case "罚款":
                icon = R.drawable.ic_fakuan;
                break;
            case "法规":
                icon = R.drawable.ic_fagui;
                break;
            case "动画":
                icon = R.drawable.ic_donghua;
                break;
            case "速度":
                icon = R.drawable.ic_sudu;
                break;
            case "距离":
                icon = R.drawable.ic_juli;
                break;
            case "手势":
                icon = R.drawable.ic_shoushi;
                break;
            case "时间":
                icon = R.drawable.ic_shijian;
                break;
            case "现场急救":
                icon = R.drawable.ic_jijiu;
                break;
            case "责任划分":
                icon = R.drawable.ic_zeren;
                break;
            case "装置":
                icon = R.drawable.ic_zhuangzhi;
                break;
            case "路况":
                icon = R.drawable.ic_lukuang;
                break;
            case "记分":
                icon = R.drawable.ic_jifen;
                break;
            case "酒驾":
                icon = R.drawable.ic_jiujia;
                break;
        }
        return icon;
    }

    public final void openExamineList(CategoryBean bean)
    {
        // Returns early when AppHelper.isFastClick reports a rapid repeat tap.
        if (AppHelper.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, ExamineListActivity.class);
        intent.putExtra("examinelist_title", getString(chapterMode ? R.string.str_examine_category : R.string.str_small_index));
        // Action code 6 goes with the EXAMINELIST_CHAPTER extra and 7 with the EXAMINELIST_SPECIAL
        // extra set below; both carry the bean's cid.
        intent.putExtra("examinelist_action", chapterMode ? 6 : 7);
        if (chapterMode) {
            intent.putExtra("EXAMINELIST_CHAPTER", bean.getCid());
        } else {
            intent.putExtra("EXAMINELIST_SPECIAL", bean.getCid());
        }
        startActivity(intent);
    }

    public final void loadItems()
    {
        if (chapterMode) {
            List<PortalChapter> chapters = DatabaseManager.getInstance().getMainDao().getPortalChapterDao().loadAll();
            // Drops the first loaded row before display. On an empty table, remove(0) throws
            // IndexOutOfBoundsException.
            chapters.remove(0);
            chapterAdapter.setList(chapters);
        } else {
            List<PortalCategory> categories = DatabaseManager.getInstance().getMainDao().getPortalCategoryDao().loadAll();
            categories.remove(0);
            categoryAdapter.setList(categories);
        }
    }

    public final void initViews()
    {
        title = getIntent().getStringExtra("CATEGORYLIST_TITLE");
        // Both checks run, so a title equal to the small-index string switches to category mode.
        // Any other title keeps the default.
        if (getString(R.string.str_examine_category).equals(title)) {
            chapterMode = true;
        }
        if (getString(R.string.str_small_index).equals(title)) {
            chapterMode = false;
        }
        // An empty or missing title leaves the layout's own title text.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }

        binding.backButton.setOnClickListener(view -> onBackClick(view));

        if (chapterMode) {
            binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            int resId = R.layout.item_chapter;
            chapterAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(resId)
            {
                @Override
                public void convert(BaseViewHolder helper, CategoryBean item)
                {
                    // The shown number is one more than the value getItemPosition returns.
                    int index = getItemPosition(item);
                    helper.setText(R.id.nameText, item.getName()); //章节名称数据更新
                    TextView indexView = helper.getView(R.id.indexText);
                    // getItemPosition counts from 0, so the first chapter shows "1".
                    indexView.setText("" + (index + 1)); //序号
                    helper.setText(R.id.levelText, "" + item.getCount()); //题目数量数据更新
                }
            };
            chapterAdapter.setOnItemClickListener((adapter, view, position) -> onChapterItemClick(adapter, view, position));
            binding.listRecyclerView.setAdapter(chapterAdapter);
        } else {
            // Category mode places two items per row.
            binding.listRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

            int resId = R.layout.item_category;
            categoryAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(resId)
            {
                @Override
                public void convert(BaseViewHolder helper, CategoryBean item)
                {
                    helper.setText(R.id.nameText, item.getName()); //专项名称数据更新
                    // An unmatched name passes resource 0 to setImageResource.
                    helper.setImageResource(R.id.imageView, resolveIconRes(CategoryListActivity.this, item.getName())); //专项图标数据更新
                }
            };
            categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryItemClick(adapter, view, position));
            binding.listRecyclerView.setAdapter(categoryAdapter);
        }
    }
}
