/*
 * Stores a LabelBarrageAdapter from the app.contract.base package in a PersonDetailActivity's
 * adapter field.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity;

import app.contract.base.LabelBarrageAdapter;

public final class PersonDetailActivityInjector {

    public static void injectAdapter(PersonDetailActivity activity, LabelBarrageAdapter adapter) {
        activity.adapter = adapter;
    }
}
