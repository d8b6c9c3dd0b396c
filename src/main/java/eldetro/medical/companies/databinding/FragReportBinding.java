/*
 * Holds typed references to the views of the frag_report layout and the ToolbarViewModel given to
 * it. Its static entry points either inflate that layout or wrap a view that was already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.frag_report. The concrete subclass returned from there fills
 * the final view fields through the constructor and implements setViewModel.
 */
package eldetro.medical.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;

public abstract class FragReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txvTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, so it stays
   * null until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may listen to;
   * the view arguments arrive already cast to their widget types and are kept as given.
   */
  protected FragReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterIv, ImageView imgBack, View line, RecyclerView mRecyclerView,
      Toolbar mToolbar, TextView nameTv, LinearLayout rootView, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIv = filterIv;
    this.imgBack = imgBack;
    this.line = line;
    this.mRecyclerView = mRecyclerView;
    this.mToolbar = mToolbar;
    this.nameTv = nameTv;
    this.rootView = rootView;
    this.txvTitle = txvTitle;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; when attachToRoot is true the inflated layout is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragReportBinding>inflateInternal(inflater, R.layout.frag_report, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the root view is left detached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragReportBinding>inflateInternal(inflater, R.layout.frag_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_report using the default binding component; the
   * two-argument form casts the result to this type.
   */
  public static FragReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragReportBinding)bind(component, view, R.layout.frag_report);
  }
}
