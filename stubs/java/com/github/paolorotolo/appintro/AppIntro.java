/*
 * Stands in for AppIntro (com.github.paolorotolo:appintro 4.1.0). The served 4.1.0 is built on the
 * support library (android.support.v7 AppCompatActivity, android.support.v4 Fragment) and does not
 * link with the app's AndroidX slides. A pager of the added slides with Skip and Next/Done buttons;
 * Next on a slide that is an ISlidePolicy waits until its policy is respected.
 */
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private Button skip;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNext();
            }
        });
        skip = new Button(this);
        skip.setText("Skip");
        skip.setOnClickListener(v -> onSkipPressed(current()));
        next = new Button(this);
        next.setOnClickListener(v -> onNextPressed());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(skip);
        bar.addView(next);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        showNext();
    }

    public void showSkipButton(boolean show) {
        skip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private Fragment current() {
        return slides.get(pager.getCurrentItem());
    }

    private void showNext() {
        next.setText(pager.getCurrentItem() == slides.size() - 1 ? "Done" : "Next");
    }

    private void onNextPressed() {
        Fragment slide = current();
        if (slide instanceof ISlidePolicy && !((ISlidePolicy) slide).isPolicyRespected()) {
            ((ISlidePolicy) slide).onUserIllegallyRequestedNextPage();
        } else if (pager.getCurrentItem() == slides.size() - 1) {
            onDonePressed(slide);
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }
}
