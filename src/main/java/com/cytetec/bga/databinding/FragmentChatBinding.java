/*
 * Exposes the seven views of the chat layout as public final fields and provides static ways to
 * get a binding, either by inflating the layout or by attaching to a view already inflated. Each
 * inflate and bind overload without a component fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. The concrete subclass finds the views and hands them in
 * through the protected constructor.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytetec.bga.R;

/**
 * Holds the views of R.layout.fragment_chat, the chat tab: online friends strip and conversation
 * list.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView newConversation;

  @NonNull
  public final TextView noMessage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public final TextView searchAction;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * The subclass passes the views it mapped. The fields are assigned only here, so they point at
   * the same views for the life of the binding.
   */
  protected FragmentChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView newConversation, TextView noMessage, ProgressBar progress,
      RecyclerView rvConversation, RecyclerView rvOnline, TextView searchAction,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newConversation = newConversation;
    this.noMessage = noMessage;
    this.progress = progress;
    this.rvConversation = rvConversation;
    this.rvOnline = rvOnline;
    this.searchAction = searchAction;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set on DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the inflated root detached, with no layout parameters taken
    // from a parent.
    return DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, null, false, bindingComponent);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind resolves the binding for this layout id. The cast expects the view to come
    // from fragment_chat.
    return (FragmentChatBinding)bind(bindingComponent, view, R.layout.fragment_chat);
  }
}
