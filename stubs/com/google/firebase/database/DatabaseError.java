// Stands in for com.google.firebase.database.DatabaseError (clear name; see c.e.b.m.c_2).
package com.google.firebase.database;

public class DatabaseError extends c.e.b.m.DatabaseError { }
