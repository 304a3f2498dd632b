/*
 * Starts a SelectionDefi challenge from the principal screen. Before launching, it reads the order
 * code of the first entry in activity.items and writes the following order value through
 * activity.dbHelper.updateQuestion. Codes "0" to "12" store the code plus one, and "13" stores
 * "0", so the stored value cycles through fourteen positions. The Intent then carries a fixed
 * course, a fixed discipline and the code as it was read.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.PrincipalActivity;
import norrovik.arabe.quatre.SelectionDefi;

public class PrincipalToSelectionDefiListener implements View.OnClickListener {

    public final PrincipalActivity activity;

    public PrincipalToSelectionDefiListener(PrincipalActivity principalActivity) {
        this.activity = principalActivity;
    }

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(activity.getApplicationContext(), SelectionDefi.class);

        // The branch is chosen by string equality on the code. For example, code "4" matches the
        // fifth test and stores "5". Any code outside "0" to "13" matches no branch, so no update
        // is made but the challenge still starts. If items is empty, get(0) throws
        // IndexOutOfBoundsException before anything is written.
        if((activity.items.get(0).code == "0") || (activity.items.get(0).code.equals("0"))){
            // Only the second argument differs between the branches. All the other arguments,
            // including the "Mon Ordre" label, are the same each time.
            activity.dbHelper.updateQuestion("1977","1","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "1") || (activity.items.get(0).code.equals("1"))){
            activity.dbHelper.updateQuestion("1977","2","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "2") || (activity.items.get(0).code.equals("2"))){
            activity.dbHelper.updateQuestion("1977","3","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "3") || (activity.items.get(0).code.equals("3"))){
            activity.dbHelper.updateQuestion("1977","4","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "4") || (activity.items.get(0).code.equals("4"))){
            activity.dbHelper.updateQuestion("1977","5","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "5") || (activity.items.get(0).code.equals("5"))){
            activity.dbHelper.updateQuestion("1977","6","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "6") || (activity.items.get(0).code.equals("6"))){
            activity.dbHelper.updateQuestion("1977","7","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "7") || (activity.items.get(0).code.equals("7"))){
            activity.dbHelper.updateQuestion("1977","8","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "8") || (activity.items.get(0).code.equals("8"))){
            activity.dbHelper.updateQuestion("1977","9","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "9") || (activity.items.get(0).code.equals("9"))){
            activity.dbHelper.updateQuestion("1977","10","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "10") || (activity.items.get(0).code.equals("10"))){
            activity.dbHelper.updateQuestion("1977","11","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "11") || (activity.items.get(0).code.equals("11"))){
            activity.dbHelper.updateQuestion("1977","12","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "12") || (activity.items.get(0).code.equals("12"))){
            activity.dbHelper.updateQuestion("1977","13","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");

        }else if ((activity.items.get(0).code == "13") || (activity.items.get(0).code.equals("13"))){
            // The last code wraps round to "0", which closes the cycle. From "13" the next click
            // starts again from the first position.
            activity.dbHelper.updateQuestion("1977","0","","1","","","","","","","","  ","","","","","",""," ","","Mon Ordre","");
        }
        myIntent.putExtra("COURS","niveau 1");
        myIntent.putExtra("DISCIPLINE","CONJUGAISON");

        // This sends the code read before the update, not the value just stored. For example, code
        // "4" sends "4" while the database now holds "5".
        myIntent.putExtra("ORDREQUESTION", activity.items.get(0).code.toString());
        activity.startActivity(myIntent);
        activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
}
