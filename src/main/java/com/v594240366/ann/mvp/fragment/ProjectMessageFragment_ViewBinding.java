/*
 * ProjectMessageFragment needs only what BaseRefreshFragment_ViewBinding binds and clears, so both
 * the constructor and unbind come from the base.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

/**
 * Adds no bindings of its own: super binds the list, refresh and loading-state fields of the base.
 */
public class ProjectMessageFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  @UiThread
  public ProjectMessageFragment_ViewBinding(ProjectMessageFragment target, View source) {
    super(target, source);
  }
}
