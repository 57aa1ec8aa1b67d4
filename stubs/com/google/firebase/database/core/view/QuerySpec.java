// Stands in for the Realtime Database's core.view.QuerySpec: a path plus orderByChild / startAt / endAt / limit, and how it reads the tree.
package com.google.firebase.database.core.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QuerySpec {
    /** Firebase key order: keys that are 32-bit integers first, by number, then the rest as strings. */
    public static final Comparator<String> KEYS = (x, y) -> {
        Integer a = asInt(x), b = asInt(y);
        if (a != null && b != null) return a.compareTo(b) != 0 ? a.compareTo(b) : x.compareTo(y);
        if (a != null) return -1;
        if (b != null) return 1;
        return x.compareTo(y);
    };

    /** No startAt / endAt bound (equalTo(null) is a bound: it matches the children without the value). */
    private static final Object NONE = new Object();

    public static final QuerySpec ROOT = new QuerySpec(Collections.emptyList(), null, NONE, NONE, 0, false);

    public final List<String> path;
    private final String orderBy;
    private final Object start, end;
    private final int limit;
    private final boolean last;

    private QuerySpec(List<String> path, String orderBy, Object start, Object end, int limit, boolean last) {
        this.path = path; this.orderBy = orderBy; this.start = start; this.end = end; this.limit = limit; this.last = last;
    }

    /** child(path): throws on the characters Firebase refuses in paths. */
    public QuerySpec child(String pathString) {
        for (char ch : ".#$[]".toCharArray())
            if (pathString.indexOf(ch) >= 0)
                throw new RuntimeException("Invalid Firebase Database path: " + pathString
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        List<String> p = new ArrayList<>(path);
        for (String s : pathString.split("/")) if (!s.isEmpty()) p.add(s);
        return new QuerySpec(Collections.unmodifiableList(p), null, NONE, NONE, 0, false);
    }

    /** The plain location of this query (its reference). */
    public QuerySpec ref() { return new QuerySpec(path, null, NONE, NONE, 0, false); }

    public String key() { return path.isEmpty() ? null : path.get(path.size() - 1); }
    /**
     * A second orderByChild replaces the first here, while Firebase throws when orderBy calls are
     * combined.
     */
    public QuerySpec orderByChild(String k) { return new QuerySpec(path, k, start, end, limit, last); }
    /**
     * A later startAt, endAt or equalTo replaces the bound set before, while Firebase throws when
     * a bound is set twice.
     */
    public QuerySpec startAt(Object v) { return new QuerySpec(path, orderBy, v, end, limit, last); }
    public QuerySpec endAt(Object v) { return new QuerySpec(path, orderBy, start, v, limit, last); }
    public QuerySpec equalTo(Object v) { return new QuerySpec(path, orderBy, v, v, limit, last); }
    /**
     * A second limit replaces the first, while Firebase throws once a limit is already set.
     */
    public QuerySpec limit(int n, boolean fromLast) { return new QuerySpec(path, orderBy, start, end, n, fromLast); }

    /** The value this query sees in the tree, as an ordered copy (children in key or query order), or null. */
    public Object read(Map<String, Object> root) {
        Object node = at(root, path);
        if (node instanceof Map && ((Map<?, ?>) node).isEmpty()) return null; // only the root can be empty
        if (orderBy == null && start == NONE && end == NONE && limit == 0) return copy(node);
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> kids = new ArrayList<>(((Map<String, Object>) node).entrySet());
        kids.removeIf(e -> start != NONE && compareValues(orderValue(e), start) < 0
                || end != NONE && compareValues(orderValue(e), end) > 0);
        kids.sort((x, y) -> {
            int c = compareValues(orderValue(x), orderValue(y));
            return c != 0 ? c : KEYS.compare(x.getKey(), y.getKey());
        });
        if (limit > 0 && kids.size() > limit)
            kids = last ? kids.subList(kids.size() - limit, kids.size()) : kids.subList(0, limit);
        if (kids.isEmpty()) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : kids) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    private Object orderValue(Map.Entry<String, Object> e) {
        if (orderBy == null) return e.getKey();
        List<String> p = new ArrayList<>();
        for (String s : orderBy.split("/")) if (!s.isEmpty()) p.add(s);
        return at(e.getValue(), p);
    }

    public static Object at(Object node, List<String> path) {
        for (String k : path) node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
        return node;
    }

    /** Deep copy; maps keep their order. */
    public static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
        return out;
    }

    /** Firebase's order across types: null < false < true < numbers < strings < objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    private static Integer asInt(String s) {
        if (s.isEmpty() || s.length() > 11 || !(Character.isDigit(s.charAt(0)) || s.charAt(0) == '-') || (s.length() > 1 && (s.charAt(0) == '0' || s.startsWith("-0")))) return null;
        try { return Integer.valueOf(s); } catch (NumberFormatException e) { return null; }
    }
}
