package database;

/** androidx.room.RoomDatabase under the name the DAOs give their database field (N0.H_2 is the same class below it). */
public abstract class Database extends androidx.room.RoomDatabase {
}
