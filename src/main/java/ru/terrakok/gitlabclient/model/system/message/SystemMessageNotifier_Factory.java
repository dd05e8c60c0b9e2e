/*
 * create returns one shared factory held by a holder class that loads on first use. get and
 * newInstance build a new SystemMessageNotifier on every call.
 */
package ru.terrakok.gitlabclient.model.system.message;

import dagger.internal.Factory;

public final class SystemMessageNotifier_Factory implements Factory<SystemMessageNotifier> {
  @Override
  public SystemMessageNotifier get() {
    return newInstance();
  }

  public static SystemMessageNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemMessageNotifier newInstance() {
    return new SystemMessageNotifier();
  }

  private static final class InstanceHolder {
    private static final SystemMessageNotifier_Factory INSTANCE = new SystemMessageNotifier_Factory();
  }
}
