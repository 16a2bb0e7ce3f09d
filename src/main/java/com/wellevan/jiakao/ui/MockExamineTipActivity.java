/*
 * Shows the settings of the coming mock exam, its question count, its time limit and a derived
 * value, then launches the exam list. The values come from DatabaseConfig's static limits, which
 * the home screen sets before it opens this screen. An interstitial is loaded on creation and
 * shown from its load callback.
 */
package com.wellevan.jiakao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.config.DatabaseConfig;
import app.ui.binding.MockTipBinding;
import module.ad.AdCallback;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;

public class MockExamineTipActivity extends BaseActivity implements View.OnClickListener {
    public MockTipBinding binding;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MockTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        getAdManager().loadInterstitial("ad_interstitial_into_mock_examine_tip", new AdCallback() {
            @Override public void onResult(boolean shown) {
                // The callback shows the ad whatever the shown flag says.
                MockExamineTipActivity.this.getAdManager().showInterstitial("ad_interstitial_into_mock_examine_tip");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if(vid == R.id.iv_back) { finish(); return; }
        if(vid == R.id.tv_start_examine) {
            logEvent("start_exam");

            Intent intent = new Intent(MockExamineTipActivity.this, ExamineListActivity.class);
            intent.putExtra("examinelist_title", getString(R.string.str_mock_examine));
            // Action 8 makes ExamineListActivity run a mock exam; finishing here means leaving the
            // exam does not return to this screen.
            intent.putExtra("examinelist_action", 8);
            openActivity(intent);
            finish();
        }
    }

    public final void initViews() {
        binding.startExamButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

        boolean dflt = DatabaseConfig.isDefaultSuffix();
        int mid = DatabaseConfig.limitMid;
        int max = DatabaseConfig.limitMax;

        // With a default suffix limitMid is shown, otherwise limitMax; after a plain home tap that
        // is 100 or 50 questions.
        binding.countText.setText("" + (dflt?mid:max) + "题");
        binding.durationText.setText(DatabaseConfig.limitMin + "分钟");
        // The value is 100 divided by the shown count: 100/50 gives 2, and a custom count of 20
        // gives 5. Every count the home screen offers divides 100 evenly.
        binding.descText.setText(getString(R.string.str_mock_desc, dflt? "" + (100/mid):"" + (100/max)));
    }
}
