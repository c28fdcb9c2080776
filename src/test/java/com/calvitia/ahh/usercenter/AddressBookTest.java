/*
 * Hosts the address-book fragments in a bare FragmentActivity, signed in as a user who follows
 * accounts set up for the test. It then polls the adapter until the expected contacts appear.
 * Contact rows are the items whose type is 5; rows of other types are skipped when counting or
 * matching.
 */
package com.calvitia.ahh.usercenter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ahh.AhhApplication;
import com.calvitia.ahh.R;
import com.calvitia.ahh.model.UserInfo;
import com.calvitia.ahh.ui.adapter.ContactAdapter;
import com.calvitia.ahh.ui.fragment.addressbook.AddressBookFragment;
import com.calvitia.ahh.ui.fragment.addressbook.ContactFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The newer address book in a host activity: ContactFragment's contacts, page by page, and AddressBookFragment's search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
public class AddressBookTest {

    /** The footer, pulled up under the first page of contacts, brings the next page. */
    @Test
    public void footerLoadsTheNextPageOfContacts() throws Exception {
        String[] me = Rest.login("book");
        // Following 21 accounts is one more than the first page of 20, so only a load-more can
        // reach 21 rows. Each follow uses my token.
        for (int i = 0; i < 21; i++) Rest.call("POST", "/api/users/" + Rest.login("contact")[0] + "/follow", me[1], null, null);
        // The app is made to act as me only after the follows, so the fragment's first load sees
        // all of them.
        Rest.actAs(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactFragment contacts = new ContactFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contacts).commitNow();
        Rest.until("the first page", () -> contactRows(contacts) == 20);
        SmartRefreshLayout footer = contacts.requireView().findViewById(R.id.refresh_layout);
        ((OnLoadMoreListener) ReflectionHelpers.getField(footer, "mLoadMoreListener")).onLoadMore(footer);
        Rest.until("the next page", () -> contactRows(contacts) == 21);
    }

    /** A name typed into the search field lists, in the search child, the contact whose name holds it. */
    @Test
    public void typedNameListsTheMatchingContact() throws Exception {
        String[] me = Rest.login("book");
        String pear = Rest.login("pear")[0];
        Rest.call("POST", "/api/users/" + pear + "/follow", me[1], null, null);
        Rest.call("POST", "/api/users/" + Rest.login("plum")[0] + "/follow", me[1], null, null);
        Rest.actAs(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddressBookFragment book = new AddressBookFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, book).commitNow();
        // The test waits until the search child fragment has a view to look into.
        Rest.until("the children", () -> book.getSearchContactFragment().getView() != null);
        book.getViewBinding().searchEt.setText("pear");
        RecyclerView list = book.getSearchContactFragment().requireView().findViewById(R.id.recyclerView);
        // The poll runs until the search list's contact ids equal exactly pear's id, so plum, also
        // followed, must be left out.
        Rest.until("the contact named pear", () -> ((ContactAdapter) list.getAdapter()).getItems().stream()
                .filter(row -> row.getType() == 5).map(row -> ((UserInfo) row.getData()).getId())
                .collect(java.util.stream.Collectors.toList()).equals(java.util.List.of(pear)));
    }

    private static long contactRows(ContactFragment contacts) {
        // Counts only the type-5 rows, so headers or other row kinds never change the page sizes
        // above.
        return contacts.getAdapter().getItems().stream().filter(row -> row.getType() == 5).count();
    }
}
