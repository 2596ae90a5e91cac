package com.quasanex.app.huov7.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. The content is created lazily, the first time the fragment is
 * resumed while visible to the user (onCreateViewLazy, which calls setContentView; that binds the
 * fragment's views). onFragmentStartLazy and onResumeLazy follow each time it shows again.
 */
public class AutoLazyFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private FrameLayout root;
    private Bundle savedState;
    private boolean created;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        savedState = savedInstanceState;
        root = new FrameLayout(inflater.getContext());
        created = false;
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && root != null && isResumed()) {
            show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            show();
        }
    }

    private void show() {
        if (!created) {
            created = true;
            onCreateViewLazy(savedState);
        }
        onFragmentStartLazy();
        onResumeLazy();
    }

    public void setContentView(int layoutResID) {
        root.removeAllViews();
        View view = LayoutInflater.from(root.getContext()).inflate(layoutResID, root, false);
        root.addView(view);
        unbinder = ButterKnife.bind(this, view);
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    @Override
    public void onDestroyView() {
        if (created) {
            onDestroyViewLazy();
            created = false;
            // The pages (child fragments) of the lazily made view go with it; a new view adds its own.
            FragmentTransaction pages = getChildFragmentManager().beginTransaction();
            for (Fragment page : getChildFragmentManager().getFragments()) {
                pages.remove(page);
            }
            pages.commitNowAllowingStateLoss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
