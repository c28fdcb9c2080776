package com.calvitia.ahh.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calvitia.ahh.database.entity.ClubInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import dao.ClubInfoDao;

/**
 * The ObjectBox store AhhApplication builds (Robolectric makes the manifest's application): a club
 * put through ClubInfoDao's box gets a new id written back, and a second put of it keeps that id.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjectBoxStoreTest {

    @Test
    public void clubsAreStoredThroughTheAppBox() {
        ClubInfo club = new ClubInfo(42L, "type", "Chess");
        long id = ClubInfoDao.box.put(club);
        assertTrue(id > 0);
        assertEquals(id, club.getDbId());
        club.setNum(7);
        assertEquals(id, ClubInfoDao.box.put(club));
        assertEquals(7, ClubInfoDao.box.get(id).getNum());
        assertEquals("Chess", ClubInfoDao.box.get(id).getInterestName());
        assertNotEquals(id, ClubInfoDao.box.put(new ClubInfo(43L, "type", "Go")));
    }
}
