/*
 * Round-trips generated ad-config message classes through an Android Parcel and checks what the
 * read copy holds. Each check builds or edits a message, passes it with its class's CREATOR to
 * roundTrip, and asserts on the fresh object that comes back. The cases cover defaults that must
 * survive untouched, fields set to zero that differ from their default, and null array entries.
 * They also cover an out-of-range placement type, nested messages that return only when set, and a
 * case number paired with its content object.
 */
package com.zenralix.uniads.proto.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniAdsProtoParcelTest {

    @Test
    public void placementKeepsItsDefaultsAndDropsWhatItMustNotKeep() {
        // An untouched message must come back with its non-zero defaults, so the reader starts
        // from the same values the constructor sets: weight 100, maxCount -1, an empty id and an
        // empty tag array.
        UniAdsProto$BaseAdsPlacement fresh = roundTrip(new UniAdsProto$BaseAdsPlacement(), UniAdsProto$BaseAdsPlacement.CREATOR);
        assertEquals(100, fresh.weight);
        assertEquals(-1, fresh.maxCount);
        assertEquals("", fresh.adSpaceId);
        assertEquals(0, fresh.tags.length);

        UniAdsProto$BaseAdsPlacement placement = new UniAdsProto$BaseAdsPlacement();
        placement.placementType = 11;
        placement.adSpaceId = "splash_express";
        placement.priority = 3;
        // Zero differs from the default of 100, so it must be written and read back as 0 rather
        // than fall back to 100.
        placement.weight = 0;
        // The null middle entry is dropped on the way through: three entries go in and {"a", "bc"}
        // comes out.
        placement.tags = new String[]{"a", null, "bc"};
        placement.maxCount = 2;
        UniAdsProto$BaseAdsPlacement read = roundTrip(placement, UniAdsProto$BaseAdsPlacement.CREATOR);
        assertEquals(11, read.placementType);
        assertEquals("splash_express", read.adSpaceId);
        assertEquals(3, read.priority);
        assertEquals(0, read.weight);
        assertArrayEquals(new String[]{"a", "bc"}, read.tags);
        assertEquals(2, read.maxCount);

        // Placement types past 11 are not taken; the default stays.
        placement.placementType = 12;
        assertEquals(0, roundTrip(placement, UniAdsProto$BaseAdsPlacement.CREATOR).placementType);
    }

    @Test
    public void valuesBesideTheDefaultsAreWrittenAndReadBack() {
        UniAdsProto$BannerSlideParams slide = new UniAdsProto$BannerSlideParams();
        assertEquals(-1, roundTrip(slide, UniAdsProto$BannerSlideParams.CREATOR).slideMode);
        // Zero is not the -1 default, so it must be carried across; a writer that skipped zero
        // values would bring back -1.
        slide.slideMode = 0;
        assertEquals(0, roundTrip(slide, UniAdsProto$BannerSlideParams.CREATOR).slideMode);

        UniAdsProto$KlevinSplashParams splash = new UniAdsProto$KlevinSplashParams();
        // Set to zero explicitly; the read copy must hold 0L, not whatever the constructor would
        // set.
        splash.timeoutMillis = 0;
        assertEquals(0L, roundTrip(splash, UniAdsProto$KlevinSplashParams.CREATOR).timeoutMillis);

        UniAdsProto$BaiduRewardsParams rewards = new UniAdsProto$BaiduRewardsParams();
        // Only closeable moves off its default; rewardVerify and playMode must still come back as
        // true and 3 without being set.
        rewards.closeable = false;
        UniAdsProto$BaiduRewardsParams readRewards = roundTrip(rewards, UniAdsProto$BaiduRewardsParams.CREATOR);
        assertFalse(readRewards.closeable);
        assertTrue(readRewards.rewardVerify);
        assertEquals(3, readRewards.playMode);
    }

    @Test
    public void nestedMessagesComeBackOnlyWhenSet() {
        UniAdsProto$InterstitialExpressParams params = new UniAdsProto$InterstitialExpressParams();
        // Empty nested messages still count as set and come back non-null, while the two fields
        // never assigned stay null.
        params.gdtVideoOption = new UniAdsProto$GDTVideoOption();
        params.klevinInterstitialParams = new UniAdsProto$KlevinInterstitialParams();
        params.extraEnabled = true;
        UniAdsProto$InterstitialExpressParams read = roundTrip(params, UniAdsProto$InterstitialExpressParams.CREATOR);
        assertNotNull(read.gdtVideoOption);
        assertNotNull(read.klevinInterstitialParams);
        assertNull(read.mediaCacheParams);
        assertNull(read.ttAspectRatio);
        assertTrue(read.extraEnabled);

        UniAdsProto$DPContentExpressParams content = new UniAdsProto$DPContentExpressParams();
        // Case number 5 and the content object travel together, and the reader must rebuild the
        // concrete DPSlideShowVideoParams type.
        content.contentCase = 5;
        content.content = new UniAdsProto$DPSlideShowVideoParams();
        UniAdsProto$DPContentExpressParams readContent = roundTrip(content, UniAdsProto$DPContentExpressParams.CREATOR);
        assertEquals(5, readContent.contentCase);
        assertTrue(readContent.content instanceof UniAdsProto$DPSlideShowVideoParams);
    }

    /**
     * Writes with no flags, then rewinds the same parcel to position 0 so the CREATOR reads from
     * the start instead of past the written data. The parcel is recycled in finally even when
     * reading throws.
     */
    private static <T extends Parcelable> T roundTrip(T message, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            message.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
