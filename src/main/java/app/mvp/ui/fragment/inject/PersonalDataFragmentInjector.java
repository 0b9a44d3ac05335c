/*
 * Gives a PersonalDataFragment three dependencies through separate setters. An adapter of
 * PersonInterestBean items is stored in interstAdapter, an adapter of AddLabelBean items in
 * tagAdapter, and a Gson instance in gson. Each setter writes only its own field, so the setters
 * can be called in any order.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.model.entry.AddLabelBean;
import com.jalverex.chat.mvp.model.entry.PersonInterestBean;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.jalverex.chat.mvp.ui.fragment.PersonalDataFragment;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

public final class PersonalDataFragmentInjector {
    public static void injectInterestAdapter(PersonalDataFragment fragment, BaseSuperAdapter<PersonInterestBean, BaseViewHolder> adapter) {
        fragment.interstAdapter = adapter;
    }

    public static void injectLabelAdapter(PersonalDataFragment fragment, BaseSuperAdapter<AddLabelBean, BaseViewHolder> adapter) {
        fragment.tagAdapter = adapter;
    }

    public static void injectGson(PersonalDataFragment fragment, Gson gson) {
        fragment.gson = gson;
    }
}
