/*
 * Lists the practice "sprint" categories stored in the database in a two-column grid, each with an
 * icon, a name and a progress text. loadSprints drops the free tips entry and fills each sprint's
 * count from the number of linked questions. Tapping an item first goes through a reward ad, then
 * opens ExamineListActivity for that sprint. The activity listens on the bus between onCreate and
 * onRelease, so progress updates can redraw a single item.
 */
package com.wellevan.jiakao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.main.core.binding.SprintBinding;
import app.config.DatabaseConfig;
import app.core.AppHelper;
import app.core.DatabaseManager;
import app.core.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.datemodel.EventMsg;
import com.wellevan.jiakao.datemodel.PortalSprint;
import com.wellevan.jiakao.greendao.Sprint2QuestionDao;

import java.util.Iterator;
import java.util.List;

public class SprintActivity extends BaseActivity {
    public SprintBinding binding;
    public BaseQuickAdapter<PortalSprint, BaseViewHolder> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SprintBinding.inflate(getLayoutInflater());

        setupAdapter();
        setContentView(binding.getRoot());
        // setupAdapter must run before this call, because loadSprints hands its result to
        // adapter.setList.
        loadSprints();
        BusUtils.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Progress text is read from SPUtils on every bind, so rebinding all items here picks up
        // progress saved while another screen was open.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRelease() {
        super.onRelease();
        BusUtils.unregister(this);
    }

    // Refreshes the item whose sprint id matches the event's action.
    @BusUtils.Bus(tag = "EVENTBUS_SPRINT_PROGRESS_UI", threadMode = BusUtils.ThreadMode.MAIN)
    public void getMsg(EventMsg msg) {
        List<PortalSprint> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            // The event's action field carries a sprint id. Only the first matching item is
            // refreshed.
            if (list.get(i).getId().longValue() == msg.action) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public final void setupAdapter() {
        binding.back.setOnClickListener(this::onBackClicked);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        (adapter = new BaseQuickAdapter<PortalSprint, BaseViewHolder>(R.layout.item_sprint) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, PortalSprint portalSprint) {
                baseViewHolder.setText(R.id.tv_sprint_name, portalSprint.getName());
                baseViewHolder.setImageResource(R.id.iv_sprint_icon, getIconResId(portalSprint.getName()));
                String progress = SPUtils.getInstance().getString(DatabaseConfig.getHomeSprintTipKey(portalSprint.getId()));
                // If no progress has been saved for this sprint, the text falls back to
                // "(0/count)", using the question count computed in loadSprints, e.g. "(0/120)".
                baseViewHolder.setText(R.id.tv_sprint_progress, TextUtils.isEmpty(progress) ? "(0/" + portalSprint.count + ")" : progress);
            }
        }).setOnItemClickListener(this::onSprintItemClick);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSprintItemClick(BaseQuickAdapter baseAdapter, View v, int position) {
        // The list is opened only through the reward-ad callback, and the item is looked up by
        // position when that callback runs.
        showRewardAd("ad_reward_2h", () -> openSprintAt(position));
    }

    private void openSprintAt(int position) {
        PortalSprint item = adapter.getItem(position);
        openExamineList(item);
    }

    public final void openExamineList(PortalSprint data) {
        // Repeated taps that arrive in quick succession are ignored, so only one
        // ExamineListActivity is started.
        if (AppHelper.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, ExamineListActivity.class);
        intent.putExtra("examinelist_title", data.getName());
        // Action 15 together with the sprint id tells ExamineListActivity which question set to
        // load.
        intent.putExtra("examinelist_action", 15);
        intent.putExtra("EXAMINELIST_SPRINT", data.getId());
        startActivity(intent);
    }

    public final void loadSprints() {
        List<PortalSprint> sprints = DatabaseManager.getInstance().getMainDao().getPortalSprintDao().loadAll();

        // Removal goes through the iterator, because removing from sprints inside a for-each would throw
        // ConcurrentModificationException.
        Iterator<PortalSprint> iterator = sprints.iterator();
        while (iterator.hasNext()) {
            PortalSprint sprint = iterator.next();
            // the free tips sprint is not listed on this page
            if (sprint.name.equals("免费技巧")) {
                iterator.remove();
                continue;
            }

            long count = DatabaseManager.getInstance()
                    .getMainDao()
                    .getSprint2QuestionDao()
                    .queryBuilder()
                    .where(Sprint2QuestionDao.Properties.Sprint_id.eq(sprint.id))
                    .count();
            // count is stored on the entity in memory so convert can show the total without
            // querying the database again.
            sprint.count = count;
        }

        adapter.setList(sprints);
    }

    public final int getIconResId(String name) {
        // Icons are chosen by exact name match. "灯光题" and "灯光使用" share one icon, and any name not
        // listed here returns 0.
        switch (name) {
            case "交通常识":
                return R.drawable.ic_sprint_changshi;
            case "交通标志":
                return R.drawable.ic_sprint_biaozhi;
            case "交通标线":
                return R.drawable.ic_sprint_biaoxian;
            case "避险急救":
                return R.drawable.ic_sprint_bixian;
            case "灯光题":
            case "灯光使用":
                return R.drawable.ic_sprint_dengguang;
            case "动画讲解":
                return R.drawable.ic_sprint_donghua;
            case "防御驾驶":
                return R.drawable.ic_sprint_fangyu;
            case "高速公路":
                return R.drawable.ic_sprint_gaosu;
            case "关键词答题":
                return R.drawable.ic_sprint_guanjianci;
            case "技巧口诀":
                return R.drawable.ic_sprint_jiqiao;
            case "交警手势":
                return R.drawable.ic_sprint_jiaojing;
            case "天气路况":
                return R.drawable.ic_sprint_tianqi;
            case "数字记忆":
                return R.drawable.ic_sprint_shuzi;
            case "信号灯":
                return R.drawable.ic_sprint_xinhaodeng;
            case "仪表指示灯":
                return R.drawable.ic_sprint_yibiao;
            case "争议难题":
                return R.drawable.ic_sprint_zhengyi;
        }
        return 0;
    }
}
