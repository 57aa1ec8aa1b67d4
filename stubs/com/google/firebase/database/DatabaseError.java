// Stands in for com.google.firebase.database.DatabaseError; the in-memory database raises none.
package com.google.firebase.database;

/**
 * Has no code or message, unlike DatabaseError.
 */
public class DatabaseError { }
