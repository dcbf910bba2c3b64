import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordStore;

/**
 * The game's saved data: the slots of data, kept as one record in a record store. Slots 0 and 1
 * are the sound and vibration settings, 2 the speed, 3 whether a challenge game is saved, 4 to 7
 * the items held (-1 for none), 8 to 16 the challenge progress and the scores.
 */
public class XSportsRms {
    private static final String STORE = "XSports";
    public int[] data;

    public XSportsRms() {
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            if (rs.getNumRecords() > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
                data = new int[17];
                for (int i = 0; i < data.length; i++) {
                    data[i] = in.readInt();
                }
                rs.closeRecordStore();
                return;
            }
            rs.closeRecordStore();
        } catch (Exception e) {
        }
        init();
        DataSave(false);
    }

    /** A fresh save: nothing won or played, no item held, no challenge game saved. */
    public void init() {
        data = new int[17];
        for (int i = 4; i <= 7; i++) {
            data[i] = -1;
        }
    }

    /** Writes data over the stored record, or adds it when exists is false. */
    public void DataSave(boolean exists) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (int i = 0; i < data.length; i++) {
                out.writeInt(data[i]);
            }
            byte[] record = bytes.toByteArray();
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            if (exists && rs.getNumRecords() > 0) {
                rs.setRecord(1, record, 0, record.length);
            } else {
                rs.addRecord(record, 0, record.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }
}
