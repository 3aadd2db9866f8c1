/*
 * Round-trips a Question through an Android Parcel using Parceler's generated
 * Question$$Parcelable. It does this twice by direct write and read with identity tracking, and
 * once through Parcels.wrap and unwrap. All five fields must survive on both paths.
 */
package com.jalterex.ttsalkitab.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.IdentityCollection;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionParcelTest {

    @Test
    public void questionCrossesAParcelAsOneInstance() {
        // The arguments come back through getNumber, getTitle, getStartId, isMenurun and isMiddle,
        // in that order.
        Question question = new Question(5, "Kota kelahiran Yesus", 23, true, true);
        Parcelable wrapped = Parcels.wrap(question);
        assertTrue(wrapped instanceof Question$$Parcelable);

        Parcel parcel = Parcel.obtain();
        // The collection records instances already written, so the second write of the same
        // question stores a back-reference instead of another copy.
        IdentityCollection written = new IdentityCollection();
        Question$$Parcelable.write(question, parcel, 0, written);
        Question$$Parcelable.write(question, parcel, 0, written);
        parcel.writeParcelable(wrapped, 0);
        // Reading must start at the beginning and follow the exact write order: two direct
        // entries, then the wrapped parcelable.
        parcel.setDataPosition(0);
        // A fresh collection on the read side resolves the back-reference to the instance read
        // first.
        IdentityCollection read = new IdentityCollection();
        Question first = Question$$Parcelable.read(parcel, read);
        Question second = Question$$Parcelable.read(parcel, read);
        Question unwrapped = Parcels.unwrap(parcel.readParcelable(Question.class.getClassLoader()));

        // The same object coming back twice proves the second write was stored as a reference.
        assertSame(first, second);
        for (Question back : new Question[]{first, unwrapped}) {
            assertEquals(5, back.getNumber());
            assertEquals("Kota kelahiran Yesus", back.getTitle());
            assertEquals(23, back.getStartId());
            assertTrue(back.isMenurun());
            assertTrue(back.isMiddle());
        }
        parcel.recycle();
    }
}
