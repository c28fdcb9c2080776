package com.calvitia.ahh.usercenter;

import androidx.fragment.app.FragmentActivity;

import com.calvitia.ahh.AhhApplication;
import com.calvitia.ahh.R;
import com.calvitia.ahh.ui.fragment.addressbook.ContactFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The newer address book (ContactFragment) in a host activity: its contacts, page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
public class AddressBookTest {

    /** The footer, pulled up under the first page of contacts, brings the next page. */
    @Test
    public void footerLoadsTheNextPageOfContacts() throws Exception {
        String[] me = Rest.login("book");
        for (int i = 0; i < 21; i++) Rest.call("POST", "/api/users/" + Rest.login("contact")[0] + "/follow", me[1], null, null);
        Rest.actAs(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactFragment contacts = new ContactFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contacts).commitNow();
        Rest.until("the first page", () -> contactRows(contacts) == 20);
        SmartRefreshLayout footer = contacts.requireView().findViewById(R.id.refresh_layout);
        ((OnLoadMoreListener) ReflectionHelpers.getField(footer, "mLoadMoreListener")).onLoadMore(footer);
        Rest.until("the next page", () -> contactRows(contacts) == 21);
    }

    private static long contactRows(ContactFragment contacts) {
        return contacts.getAdapter().getItems().stream().filter(row -> row.getType() == 5).count();
    }
}
