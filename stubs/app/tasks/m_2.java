// Stand-in for AppCompatActivity under its shrunk name: t() is onSupportNavigateUp().
package app.tasks;

public class m_2 extends ActivityHost {
    @Override
    public boolean onSupportNavigateUp() {
        return t();
    }

    public boolean t() {
        return super.onSupportNavigateUp();
    }
}
