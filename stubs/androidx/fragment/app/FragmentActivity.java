// Stands in for androidx.fragment.app.FragmentActivity (one chain: Activity <- b.m.a.e_2 <- FragmentActivity <- b.b.k.j <- AppCompatActivity).
package androidx.fragment.app;

public class FragmentActivity extends b.m.a.e_2 { }
