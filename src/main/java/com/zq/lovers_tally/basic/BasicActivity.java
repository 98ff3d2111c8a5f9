/*
 * Base for every screen here. onCreate asks the subclass for its ViewBinding, makes its root the
 * content view, stores the binding in vb and the activity in activity, and only then calls
 * initView. The two setTitleOrLeftFinish overloads fill a shared title bar through setTitleBar and
 * add a right-hand icon or text. The layout must therefore hold title_text, title_left,
 * title_right_img and title_right_text, or findViewById returns null and the calls throw
 * NullPointerException.
 */
package com.zq.lovers_tally.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;
import com.zq.lovers_tally.tools.callback.Cilck;

/**
 * Base activity that inflates its view through a subclass-supplied ViewBinding. initView runs only
 * after vb and activity are set.
 */
public abstract class BasicActivity<T extends ViewBinding> extends AppCompatActivity implements Basic {
    /**
     * Class.toString() yields "class " plus the full class name, e.g. "class
     * com.zq.lovers_tally.activity.OpenActivity".
     */
    protected String TAG = getClass().toString();

    // viewBinding
    protected T vb;
    protected Activity activity;

    protected abstract T getViewBinding();

    //初始化控件
    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView, because its root view is what gets
        // shown.
        vb = getViewBinding();
        setContentView(vb.getRoot());
        activity = this;
        // initView runs last, so subclass code can rely on vb, the content view and activity all
        // being set.
        initView();
    }

    /**
     * 用于完成相应界面跳转
     * @param cls 新界面的class
     */
    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void setTitleOrLeftFinish(String title, boolean finsh, int rightTextOrIcon, Cilck.OnClick onClick) {
        setTitleBar(title, finsh, onClick);
        // A resource id of 0 means no icon, so the right image keeps its layout visibility.
        if (rightTextOrIcon != 0) {
            ImageView right = findViewById(R.id.title_right_img);
            right.setImageResource(rightTextOrIcon);
            right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitleOrLeftFinish(String title, boolean finsh, String rightTextOrIcon, Cilck.OnClick onClick) {
        setTitleBar(title, finsh, onClick);
        // A null or empty text means no right-hand text.
        if (rightTextOrIcon != null && rightTextOrIcon.length() > 0) {
            TextView right = findViewById(R.id.title_right_text);
            right.setText(rightTextOrIcon);
            right.setVisibility(View.VISIBLE);
        }
    }

    private void setTitleBar(String title, boolean finsh, Cilck.OnClick onClick) {
        ((TextView) findViewById(R.id.title_text)).setText(title);
        View left = findViewById(R.id.title_left);
        left.setVisibility(finsh ? View.VISIBLE : View.INVISIBLE);
        // The left view always closes the screen when clicked, even when finsh made it invisible.
        left.setOnClickListener(v -> finish());
        // When onClick is given, the same callback goes to both the right image and the right
        // text, whichever of them is shown. When it is null, neither gets a listener.
        if (onClick != null) {
            findViewById(R.id.title_right_img).setOnClickListener(v -> onClick.onClick());
            findViewById(R.id.title_right_text).setOnClickListener(v -> onClick.onClick());
        }
    }
}
