package com.weldanex.drugmessagener.service;

import android.os.Binder;
import android.os.IInterface;

import java.io.FileDescriptor;

/**
 * Placeholder binder whose methods all do nothing. It has no descriptor or local interface, is
 * never alive, fails every ping, and reports every death-link removal as failed.
 */
public class DataIBinder extends Binder {

    @Override
    public String getInterfaceDescriptor() {
        return null;
    }

    @Override
    public boolean pingBinder() {
        return false;
    }

    @Override
    public boolean isBinderAlive() {
        return false;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return null;
    }

    @Override
    public void dump(FileDescriptor fd, String[] args) {

    }

    @Override
    public void dumpAsync(FileDescriptor fd, String[] args) {

    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {

    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return false;
    }
}
