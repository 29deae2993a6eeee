package instructions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import nikhil.frap.InstructionsActivity.InstructionsActivity;

/**
 * Clicks of the recipe screen: 0 is the back icon, 1 the share card, which sends the recipe card
 * as a picture with the drink's name.
 */
public final class InstructionsClickListener implements View.OnClickListener {
    public final InstructionsActivity activity;
    public final int mode;

    public InstructionsClickListener(InstructionsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // The picture is stored in MediaStore under myUri, which onDestroy deletes.
                View recipe = activity.binding.recipeCard;
                Bitmap bitmap = Bitmap.createBitmap(Math.max(recipe.getWidth(), 1), Math.max(recipe.getHeight(), 1), Bitmap.Config.ARGB_8888);
                recipe.draw(new Canvas(bitmap));
                activity.myUri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, activity.drinkName, null));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, activity.myUri);
                intent.putExtra(Intent.EXTRA_TEXT, activity.drinkName);
                activity.startActivity(Intent.createChooser(intent, activity.drinkName));
                return;
        }
    }
}
