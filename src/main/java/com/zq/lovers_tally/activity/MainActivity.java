/*
 * Hosts four tab fragments stacked in main_frameLayout under a bottom bar of four buttons, plus an
 * add button that opens AddActivity. onCreate relies on initView having filled the fragment and
 * drawable fields by the time super.onCreate returns. It then opens one transaction that either
 * adds the fragments or, after recreation, looks up the restored ones by tag. setFragment commits
 * that transaction with tab 1 selected and wires the clicks. Each later click goes through
 * switchFragment, which repaints all four buttons and shows exactly one fragment. showGif is
 * public so other code holding this activity can start or clear the animated image in vb.gif.
 */
package com.zq.lovers_tally.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.noober.background.drawable.DrawableCreator;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.activity.bill.AddActivity;
import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.databinding.ActivityMainBinding;
import com.zq.lovers_tally.tools.other.DensityUtil;

/**
 * 主页活动
 */
public class MainActivity extends BasicActivity<ActivityMainBinding> {
    /**
     * Created once (after recreation, the restored ones) and kept for the activity's life; tabs are
     * switched by show/hide rather than replace, so each fragment keeps its view state.
     */
    private MainFragment1 fragment1;
    private MainFragment2 fragment2;
    private MainFragment3 fragment3;
    private MainFragment4 fragment4;

    /**
     * Saved in onCreate and reused by every switch to open new transactions.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds the transaction being built: the one opened in onCreate is committed in setFragment,
     * and switchFragment replaces it on every click, because a committed transaction cannot be
     * committed again.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Label colours for the selected tab and for the other three, resolved once in initView.
     */
    private int selColor, normalColor;

    /**
     * Built once and reused on every switch: a normal and a selected icon per tab, selBack as the
     * highlight behind the selected tab and normalBack as an empty drawable that clears it.
     */
    private Drawable selBack, normalBack, icon1,selectedIcon1, icon2, selectedIcon2, icon3, selectedIcon3,
            icon4, selectedIcon4;


    @Override
    protected ActivityMainBinding getViewBinding() {
        // Supplies the binding that BasicActivity exposes as vb, through which all views here are
        // reached.
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Fresh instances. After recreation onCreate overwrites these fields with the restored
        // fragments, so these four are then never attached.
        fragment1 = new MainFragment1();
        fragment2 = new MainFragment2();
        fragment3 = new MainFragment3();
        fragment4 = new MainFragment4();

        selColor = getResources().getColor(R.color.theme_text_color_sel);
        normalColor = getResources().getColor(R.color.theme_text_color_ur);

        // Two of the four corners are rounded by 30 dp converted to pixels, and the fill is
        // theme_color.
        selBack = new DrawableCreator.Builder().setCornersRadius(0, 0, DensityUtil.dip2px(30), DensityUtil.dip2px(30)).
                setSolidColor(getResources().getColor(R.color.theme_color)).build();
        // A builder with nothing set, used only to remove selBack from the unselected tabs.
        normalBack = new DrawableCreator.Builder().build();

        icon1 = getResources().getDrawable(R.drawable.icon_main_f1);
        selectedIcon1 = getResources().getDrawable(R.drawable.icon_main_f1_sel);
        icon2 = getResources().getDrawable(R.drawable.icon_main_f2);
        selectedIcon2 = getResources().getDrawable(R.drawable.icon_main_f2_sel);
        icon3 = getResources().getDrawable(R.drawable.icon_main_f3);
        selectedIcon3 = getResources().getDrawable(R.drawable.icon_main_f3_sel);
        icon4 = getResources().getDrawable(R.drawable.icon_main_f4);
        selectedIcon4 = getResources().getDrawable(R.drawable.icon_main_f4_sel);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is null on every new instance, so this always runs once per onCreate and opens
        // the transaction that setFragment later commits.
        if (fragmentTransaction == null) {
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
        }
        // Only on a fresh start. After recreation the fragment manager restores the fragments it
        // already held, and adding again would stack duplicates in main_frameLayout, so the tabs
        // switch the restored ones, found by their tags.
        if (savedInstanceState == null) {
            // The tags "1" to "4" are the keys used by findFragmentByTag after recreation, so they
            // must stay in step with the lookups below.
            fragmentTransaction.add(R.id.main_frameLayout, fragment1, "1");
            fragmentTransaction.add(R.id.main_frameLayout, fragment2, "2");
            fragmentTransaction.add(R.id.main_frameLayout, fragment3, "3");
            fragmentTransaction.add(R.id.main_frameLayout, fragment4, "4");
        } else {
            // The casts assume each tag still holds the same fragment class it was added with.
            fragment1 = (MainFragment1) fragmentManager.findFragmentByTag("1");
            fragment2 = (MainFragment2) fragmentManager.findFragmentByTag("2");
            fragment3 = (MainFragment3) fragmentManager.findFragmentByTag("3");
            fragment4 = (MainFragment4) fragmentManager.findFragmentByTag("4");
        }
        // Runs on both paths. On a fresh start the show and hide calls join the adds in one
        // commit, so only tab 1 ever appears. After restore it just resets visibility to tab 1.
        setFragment();
    }


    /**
     * 底部导航栏切换
     */
    private void setFragment() {
        //设置第一个为启动页
        vb.pager1Text.setTextColor(selColor);
        vb.pager2Text.setTextColor(normalColor);
        vb.pager3Text.setTextColor(normalColor);
        vb.pager4Text.setTextColor(normalColor);

        // Tab 1 starts selected, so it gets selectedIcon1 here and icon1 is only used once
        // switchFragment deselects it.
        vb.pager1Text.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon1, null, null);
        vb.pager2Text.setCompoundDrawablesWithIntrinsicBounds(null, icon2, null, null);
        vb.pager3Text.setCompoundDrawablesWithIntrinsicBounds(null, icon3, null, null);
        vb.pager4Text.setCompoundDrawablesWithIntrinsicBounds(null, icon4, null, null);

        vb.pager1.setBackground(selBack);
        vb.pager2.setBackground(normalBack);
        vb.pager3.setBackground(normalBack);
        vb.pager4.setBackground(normalBack);

        // Committing ends this transaction; every later change goes through a new one in
        // switchFragment.
        fragmentTransaction.show(fragment1).hide(fragment2).hide(fragment3).hide(fragment4);
        fragmentTransaction.commit();

        vb.add.setOnClickListener(view -> {
            toActivity(AddActivity.class);
        });

        // Buttons pager1 to pager4 map to positions 0 to 3 of switchFragment.
        vb.pager1.setOnClickListener(view -> {
            switchFragment(0);
        });
        vb.pager2.setOnClickListener(view -> {
            switchFragment(1);
        });
        vb.pager3.setOnClickListener(view -> {
            switchFragment(2);
        });
        vb.pager4.setOnClickListener(view -> {
            switchFragment(3);
        });
    }

    /**
     * 切换的事件
     * @param position 按钮的位置
     */
    public void switchFragment(int position) {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Hiding all four first means the previous tab need not be tracked; the switch below then
        // shows one.
        fragmentTransaction.hide(fragment1).hide(fragment2).hide(fragment3).hide(fragment4);

        // All labels, icons and backgrounds are reset to the unselected look before the chosen tab
        // is highlighted.
        vb.pager1Text.setTextColor(normalColor);
        vb.pager2Text.setTextColor(normalColor);
        vb.pager3Text.setTextColor(normalColor);
        vb.pager4Text.setTextColor(normalColor);

        vb.pager1Text.setCompoundDrawablesWithIntrinsicBounds(null, icon1, null, null);
        vb.pager2Text.setCompoundDrawablesWithIntrinsicBounds(null, icon2, null, null);
        vb.pager3Text.setCompoundDrawablesWithIntrinsicBounds(null, icon3, null, null);
        vb.pager4Text.setCompoundDrawablesWithIntrinsicBounds(null, icon4, null, null);

        vb.pager1.setBackground(normalBack);
        vb.pager2.setBackground(normalBack);
        vb.pager3.setBackground(normalBack);
        vb.pager4.setBackground(normalBack);

        // For example, switchFragment(2) leaves tabs 1, 2 and 4 plain, gives pager3 selColor,
        // selBack and selectedIcon3, and shows fragment3. Any position outside 0 to 3 falls to
        // default and commits with all four fragments hidden and no tab highlighted.
        switch (position) {
            case 0:
                vb.pager1Text.setTextColor(selColor);
                vb.pager1.setBackground(selBack);
                vb.pager1Text.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon1, null, null);
                fragmentTransaction.show(fragment1);
                break;
            case 1:
                vb.pager2Text.setTextColor(selColor);
                vb.pager2.setBackground(selBack);
                vb.pager2Text.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon2, null, null);
                fragmentTransaction.show(fragment2);
                break;
            case 2:
                vb.pager3Text.setTextColor(selColor);
                vb.pager3.setBackground(selBack);
                vb.pager3Text.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon3, null, null);
                fragmentTransaction.show(fragment3);
                break;
            case 3:
                vb.pager4Text.setTextColor(selColor);
                vb.pager4.setBackground(selBack);
                vb.pager4Text.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon4, null, null);
                fragmentTransaction.show(fragment4);
                break;
            default:
                break;
        }
        // Commits the fade, the hides and at most one show as a single transaction.
        fragmentTransaction.commit();

    }

    /**
     * 用于展示动图
     * @param b 是否显示
     */
    public void showGif(boolean b) {
        // True makes Glide load gif_bubbles as an animated GIF into vb.gif. False sets resource 0,
        // which leaves the view with no image.
        if (b) {
            Glide.with(this).asGif().load(R.mipmap.gif_bubbles).into(vb.gif);
        } else {
            vb.gif.setImageResource(0);
        }

    }
}
