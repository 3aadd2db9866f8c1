/*
 * Wraps a Question for Android parcels, writing and reading its five fields in one fixed order
 * while Parceler's IdentityCollection tracks instances. write emits an identity key and, only on
 * first sight of an instance, its fields; read mirrors that order and returns the earlier object
 * when a key repeats. CREATOR and writeToParcel each start a fresh collection, so shared identity
 * holds only within one parcel operation.
 */
package com.jalterex.ttsalkitab.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Question$$Parcelable implements Parcelable, ParcelWrapper<Question> {

  private Question question$$0;

  public static final Parcelable.Creator<Question$$Parcelable> CREATOR = new Parcelable.Creator<Question$$Parcelable>() {
    public Question$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Question$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    public Question$$Parcelable[] newArray(int size) {
      return new Question$$Parcelable[size];
    }
  };

  public Question$$Parcelable(Question question$$2) {
    question$$0 = question$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(question$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Question question$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an unseen instance; the same Question written twice writes its fields
    // once, then only its key.
    int identity$$1 = identityMap$$0.getKey(question$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(question$$1));
      parcel$$1.writeInt(question$$1.number);
      // Booleans travel as ints 1 or 0 and read compares with 1; field order here must match read
      // exactly.
      parcel$$1.writeInt(question$$1.middle ? 1 : 0);
      parcel$$1.writeInt(question$$1.startId);
      parcel$$1.writeInt(question$$1.menurun ? 1 : 0);
      parcel$$1.writeString(question$$1.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Question getParcel() {
    return question$$0;
  }

  public static Question read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Question) identityMap$$1.get(identity$$2);
    } else {
      // Reserved before the fields are read, so a reference back to this entry during building is
      // caught as a loop above.
      int key$$0 = identityMap$$1.reserve();
      Question question$$5 = new Question();
      identityMap$$1.put(key$$0, question$$5);
      question$$5.number = parcel$$4.readInt();
      question$$5.middle = parcel$$4.readInt() == 1;
      question$$5.startId = parcel$$4.readInt();
      question$$5.menurun = parcel$$4.readInt() == 1;
      question$$5.title = parcel$$4.readString();
      // Also mapped under the parcel's key, so later repeats of that key resolve to this same
      // object.
      identityMap$$1.put(identity$$2, question$$5);
      return question$$5;
    }
  }
}
