package app.quiz;

import com.android.volley.toolbox.StringRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The student insert: a POST of the three entered fields (name, first name, class) as form
 * parameters, each sent as it is.
 */
public class StudentInsertRequest extends StringRequest {
    private final StudentInsertListener listener;

    public StudentInsertRequest(StudentInsertListener listener, int method, String url,
                                StudentInsertResponseListener responseListener,
                                StudentInsertErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("nom", listener.input1.getText().toString());
        params.put("prenom", listener.input2.getText().toString());
        params.put("classe", listener.input3.getText().toString());
        return params;
    }
}
