package com.calvitia.ahh.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calvitia.ahh.database.entity.ClubInfo;
import com.calvitia.ahh.database.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import dao.ClubInfoDao;
import dao.UserInfoDao;

/**
 * The ObjectBox store AhhApplication builds (Robolectric makes the manifest's application): a club
 * put through ClubInfoDao's box gets a new id written back, a second put of it keeps that id, and
 * a user put through UserInfoDao's box is stored as a new record each time.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjectBoxStoreTest {

    @Test
    public void clubsAndUsersAreStoredThroughTheAppBoxes() {
        ClubInfo club = new ClubInfo(42L, "type", "Chess");
        long id = ClubInfoDao.box.put(club);
        assertTrue(id > 0);
        assertEquals(id, club.getDbId());
        club.setNum(7);
        assertEquals(id, ClubInfoDao.box.put(club));
        assertEquals(7, ClubInfoDao.box.get(id).getNum());
        assertEquals("Chess", ClubInfoDao.box.get(id).getInterestName());
        assertNotEquals(id, ClubInfoDao.box.put(new ClubInfo(43L, "type", "Go")));

        UserInfo user = new UserInfo("5", "ann", "Ann");
        user.setTags(new ArrayList<>(Arrays.asList("a", "b")));
        long first = UserInfoDao.box.put(user);
        long second = UserInfoDao.box.put(user);
        assertNotEquals(first, second);
        assertSame(user, UserInfoDao.box.get(second));
        assertTrue(UserInfoDao.box.getAll().contains(user));
    }
}
