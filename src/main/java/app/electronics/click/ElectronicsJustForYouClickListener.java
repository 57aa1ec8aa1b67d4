package app.electronics.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ElectronicsData.ElectronicsJustForYouActivity$3;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class ElectronicsJustForYouClickListener implements View.OnClickListener {

    public final ElectronicsJustForYouActivity$3 outer;

    public final ProductRecord product;

    public ElectronicsJustForYouClickListener(ElectronicsJustForYouActivity$3 outer, ProductRecord product) {
        this.outer=outer;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Here the enclosing activity is reached through outer.this$0, one level less than in the
        // other product listeners.
        new ProductViewCounter().recordView(outer.this$0,product.getPid(),product.getCity(),product.getCategory());

        Intent intent = new Intent(outer.this$0, LiaMainActivity.class);
        // Unlike the favorite and most-viewed listeners, this one sends the pid with the intent.
        intent.putExtra("pid", product.getPid());

        outer.this$0.startActivity(intent);

    }
}
