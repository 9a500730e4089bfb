/*
 * Shows a landing page for one of two scenes named in the launch intent: one app overloading
 * memory, or a CPU cooler listing running processes. onCreate shows a loading dialog and starts a
 * background load, AppLoadThread or ProcessLoadTask, whose callback hides the dialog and fills the
 * feature panel, or goes straight to completion when nothing was found. Tapping the panel's bottom
 * button kills the app or the listed processes and animates, and then showCompletion plays the
 * check mark, after which ResultShowListener puts a result page in place. closedByUser and
 * resultShown decide which close stat is reported.
 */
package com.duapps.memorybooster.module.landingpage;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duapps.memorybooster.MemoryBoosterApp;
import com.duapps.memorybooster.apps.AppInfo;
import com.duapps.memorybooster.common.TitleBarHelper;
import com.duapps.memorybooster.concurrent.executor.BackgroundExecutor;
import com.duapps.memorybooster.scene.SceneType;
import com.duapps.memorybooster.utils.StatsReporter;
import com.duapps.resultcard.EntryType;
import com.duapps.resultcard.ui.ResultCardHelper;

import java.util.List;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

public class LandingPageActivity extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.langding_page_guide_layout);
        // The dialog stays up until a load callback (AppLoadTask or ProcessListUpdateTask) or
        // onDestroy calls hideProgressDialog.
        showProgressDialog();
        initViews();
        initSceneType();
        ResultCardHelper.preload(getApplicationContext(), EntryType.OUTER_SCENE);
        
        StatsReporter.getInstance(getApplicationContext()).reportEntry(2);
    }

    /**
     * Stays 0 for any scene other than the two handled here, so onClick falls through to
     * showCompletion.
     */
    private int sceneMode;
    
    /**
     * A missing extra gives null, which matches neither branch, so no load starts and sceneMode
     * keeps its default.
     */
    private void initSceneType() {
       sceneType = (SceneType)getIntent().getSerializableExtra(
               "com.memory.booster.module.scene.scenetype");
       
       if(SceneType.M_SINGLE_MEM_OVERLOAD == sceneType){
           sceneMode = ON_SINGLE_MODE;
           String pkgName = getIntent().getStringExtra("com.memory.booster.module.scene.scenepackagename");
           loadAppByPackage(pkgName);
       } else if(SceneType.M_CPU_COOLER == sceneType){
           sceneMode = ON_CPU_MODE;
           loadProcessList();
       }
    }

    private String titleText;
    private String descText;
    private String tipText;
    private int iconRes;
    /**
     * Only the single-app scene sets tipText, and other scenes leave iconRes at 0, which callers
     * check before setting the icon. The two load callbacks that call this run only for the
     * handled scenes.
     */
    private void initTextsByScene() {
        switch (sceneType) {   
            case M_SINGLE_MEM_OVERLOAD:{
                    titleText = getString(R.string.landing_page_single_main_func);
                    descText = getString(R.string.landingpage_mem_app_des);
                    tipText = getString(R.string.landingpage_mem_app_tip);
                    iconRes = R.drawable.icon_land_sig_mem_overload;
                break;
            }
                
            case M_CPU_COOLER:
                titleText = getString(R.string.landing_page_cpu_cooler_func);
                descText = getString(R.string.landingpage_cpu_cooler_func_tip);
                iconRes = R.drawable.icon_land_cpu_cooler;
                break;
            default:
                break;
        }
    }

    private void initViews() {
        // The back button goes through ActivityCloseListener, which marks the close as
        // user-initiated before calling onBackPressed.
        TitleBarHelper.init(this, R.id.titlebar).setTitle(R.string.app_name)
                .setOnBackClickListener(new ActivityCloseListener(this));

        topPanelAnim = AnimationUtils.loadAnimation(this,
                R.anim.lp_top_panel_circle);

        featureContainer = (LinearLayout) findViewById(R.id.lp_feature_container);
        guideContainer = (FrameLayout) findViewById(R.id.lp_guide_container);
        loadingCard = findViewById(R.id.lp_loading_card_perfect_rl);
        completeStar = (CompleteMarkStarView)findViewById(R.id.lp_loading_card_perfect_view);
        warnIcon = (ImageView) findViewById(R.id.lp_top_panel_img_warn);
        warnText = (TextView) findViewById(R.id.lp_top_panel_txt_warn);
        pullToRefreshText = (TextView) findViewById(R.id.pull_to_refresh_text);
    }

    private void loadAppByPackage(String pkg){
        new AppLoadThread(this, pkg).start();
    }
    
    private void loadProcessList(){
        // ProcessLoadTask scans on the executor and hands the list to showProcessList through
        // ProcessListUpdateTask.
        BackgroundExecutor.execute(new ProcessLoadTask(this));
    }
    
    private void showCompleteAnimation(){
        loadingCard.setVisibility(View.VISIBLE);
        // The listener is set before playing because StarFadeListener calls it when the check mark
        // shrinks to zero, and ResultShowListener then shows the result page.
        completeStar.setAnimationListener(new ResultShowListener(this));
        completeStar.playAnimation();
    }
    
    SceneType sceneType;
    
    private final static int ON_SINGLE_MODE = 2;
    private final static int ON_CPU_MODE = 1;

    private AppInfo targetApp;
    /**
     * Raw list of ProcessItem entries, assigned under the LandingPageActivity.class lock that
     * ProcessKillTask holds while it iterates.
     */
    List processList;
    
    private int appCount = 0;
    
    /**
     * A null or empty scan skips straight to completion. Otherwise the count feeds the
     * description; for example, 5 processes format desText with 5.
     */
    void showProcessList(List list){
        if (list == null || list.isEmpty()) {
            showCompletion();
        } else {
            synchronized (LandingPageActivity.class) {
                processList = list;
            }
            appCount = processList.size();
            initTextsByScene();
            showProcessSummary(processList, titleText, descText);
        }
    }

    /**
     * targetApp is set before bottomView gets its click listener, so a single-mode click always
     * has an app to kill.
     */
    void showSingleApp(AppInfo app) {
        if (app == null) {
            showCompletion();
        } else {
            targetApp = app;

            initTextsByScene();

            featureContainer.setVisibility(View.VISIBLE);
            warnText.setText(Html.fromHtml(titleText));

            String name = app.getLabel();
            // descText takes only the app label, while tipText below also takes the scenevalue
            // extra, which is 60 when absent.
            pullToRefreshText.setText(Html.fromHtml(String.format(descText, name)));

            // 显示运行中应用的界面
            LayoutInflater inflater = getLayoutInflater();
            View content = inflater.inflate(
                    R.layout.landing_page_app_run_back_one, null);

            Drawable icon = app.getIcon();
            if (icon == null) {
                icon = getResources()
                        .getDrawable(android.R.drawable.sym_def_app_icon);
            }
            
            if(iconRes > 0){
                warnIcon.setImageResource(iconRes);
            }

            // Kept for playSlideOutAnimation, which slides this block out after the kill.
            topContainer = content.findViewById(R.id.lp_guide_single_top_container);

            ((ImageView) content.findViewById(R.id.lp_app_run_back_one_icon))
                    .setImageDrawable(icon);
            bottomView = content.findViewById(R.id.bottom_content);
            bottomView.setOnClickListener(this);
            
            int mValue = getIntent().getIntExtra(
                    "com.memory.booster.module.scene.scenevalue", 60);
            ((TextView) content.findViewById(R.id.lp_app_run_back_one_name))
                    .setText(Html.fromHtml(String.format(tipText, name, mValue)));

            guideContainer.removeAllViews();
            guideContainer.addView(content);
        }
    }
    
    /**
     * The title is formatted with the cputem extra (70 if absent) and the description with
     * appCount. A new ProcessFeatureView then replaces whatever the guide container held.
     */
    void showProcessSummary(List list, String sceneText, String desText){
        featureContainer.setVisibility(View.VISIBLE);
        
        if(iconRes > 0){
            warnIcon.setImageResource(iconRes);
        }
        
        int cpuT = getIntent().getIntExtra("com.memory.booster.module.scene.cputem", 70);
        warnText.setText(Html.fromHtml(String.format(sceneText, cpuT)));
        pullToRefreshText.setText(Html.fromHtml(String.format(desText, appCount)));
        
        featureView = new ProcessFeatureView(getApplicationContext());
        // bottomView comes from the new feature view, so the identity check in onClick matches
        // this instance.
        bottomView = featureView.findViewById(R.id.bottom_content);
        bottomView.setOnClickListener(this);
        guideContainer.removeAllViews();
        guideContainer.addView(featureView);
        
        // 把数据设置到特征界面上
        featureView.setProcessList(list);
    }

    /**
     * Reached from every end path: a null or empty load, the end of the slide-out, the end of the
     * clean animation, and a click in an unknown mode.
     */
    final void showCompletion() {
        featureContainer.setVisibility(View.GONE);
        showCompleteAnimation();
    }

    LinearLayout featureContainer;
    private FrameLayout guideContainer;

    private Animation topPanelAnim;
    private ImageView warnIcon;
    private TextView warnText;
    private TextView pullToRefreshText;

    private View topContainer;
    private View bottomView;

    /**
     * Created lazily and set to null on hide, so each show after a hide builds a new dialog.
     */
    private LoadingDialog progressDialog;
    
    View loadingCard;
    private CompleteMarkStarView completeStar;
    private ProcessFeatureView featureView;
    
    private void showProgressDialog() {
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this, R.style.lp_progress_Dialog_Fullscreen);
            }
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog is showing, so the load callback and onDestroy can both call it.
     */
    final void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void killAllProcesses(){
        // Kills run on a separate thread while the clean animation plays. Completion follows the
        // animation's end through ProgressDismissListener and does not wait for the kill thread.
        Thread killTask = new Thread(new ProcessKillTask(this));
        killTask.start();
        
        featureView.playCleanAnimation(new ProgressDismissListener(this));
    }
    
    private void playSlideOutAnimation(){
        Animation slideFadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.lp_slide_left_fade_out);
        topContainer.startAnimation(slideFadeOutAnim);
        slideFadeOutAnim.setAnimationListener(new AnimationEndListener(this));
    }

    //表示会话窗是否被用户主动关闭了
    boolean closedByUser = false;
    //表示结果页是否被展示了
    boolean resultShown = false;
    
    
    @Override
    protected void onResume() {
        super.onResume();
        
        // Reported on every resume, so returning to the page counts again.
        StatsReporter.getInstance(MemoryBoosterApp.getInstance())
        			.report("landingpage", "landing_sh", 1);
    }
    
    @Override
    public void onBackPressed() {
    //非用户主动关闭页面，且页面没有展示完全，则认为是用户通过返回按键关闭会话窗
        if(!closedByUser && !resultShown) {
        	StatsReporter.getInstance(MemoryBoosterApp.getInstance())
			.report("landingpage", "landing_bacl", 1);
        }
        super.onBackPressed();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still up when the activity is closed during loading, so its
        // window is not leaked.
        hideProgressDialog();
    }
    
    @Override
    public void onClick(View v) {
        // Only the bottom button of the current panel reacts, and landing_btcl is sent before the
        // mode's action.
        if(v == bottomView){
        	//打log，发送点击功能按钮的log
        	StatsReporter.getInstance(MemoryBoosterApp.getInstance())
			    .report("landingpage", "landing_btcl", 1);
        	
            switch(sceneMode){
                case ON_SINGLE_MODE:
                    final ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
                    // Stops the target package's background processes on the UI thread before the
                    // panel slides out.
                    manager.killBackgroundProcesses(targetApp.getApplicationInfo().packageName);
                    
                    playSlideOutAnimation();
                    break;
                    
                case ON_CPU_MODE:
                    killAllProcesses();
                    break;
                default:
                    showCompletion();
                    break;
                   
            }
        }
    }
  
}
