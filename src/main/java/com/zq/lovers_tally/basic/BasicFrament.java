/*
 * Abstract Fragment base that has the subclass inflate its view binding, keeps the host activity
 * in mContext and then calls initView. The binding and mContext are set before initView runs, so
 * subclasses can use both there, and the binding root becomes the fragment's view.
 */
package com.zq.lovers_tally.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BasicFrament<T extends ViewBinding> extends Fragment {
    protected String TAG = getClass().toString();

    //初始化控件
    protected abstract void initView();

    public Activity mContext;

    // viewBinding
    protected T vb;
    protected abstract T getViewBinding(@NonNull LayoutInflater inflater, ViewGroup parent);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vb = getViewBinding(inflater,container);
        mContext = getActivity();
        initView();
        return vb.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy the binding is null, so code that runs later must not touch vb.
        vb = null;
    }

    /**
     * 用于完成相应界面跳转
     * @param cls 新界面的class
     */
    public void toActivity(Class<?> cls){
        startActivity(new Intent(getActivity(), cls));
    }
}
