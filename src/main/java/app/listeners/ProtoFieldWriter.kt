package app.listeners

import com.google.crypto.tink.shaded.protobuf.L_2
import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.l_2
import com.google.crypto.tink.shaded.protobuf.q0_2
import com.google.crypto.tink.shaded.protobuf.q_2
import app.portfolio.StatusFragment
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Has two roles. The first constructor makes a session error handler for a fragment. The second
 * makes a protobuf field writer over q_2. Write methods cast output to q_2, so they fail on an
 * instance built by the first constructor.
 */
class ProtoFieldWriter : RetryPolicy {
    private val kind: Int
    private val output: Any

    constructor(fragment: BaseFragment, kind: Int) {
        this.kind = kind
        this.output = fragment
    }

    /**
     * kind is fixed at 1 here, and output.a is pointed back at this wrapper.
     */
    constructor(output: q_2) {
        this.kind = 1
        L_2.a(output, "output")
        this.output = output
        output.a = this
    }

    fun writeBool(fieldNumber: Int, value: Boolean) {
        val writer = output as q_2
        // Tag with wire type 0 (varint), then the boolean as a single byte, 1 or 0.
        writer.H(fieldNumber, 0)
        writer.z((if (value) 1 else 0).toByte())
    }

    fun writeBytes(fieldNumber: Int, value: l_2) {
        val writer = output as q_2
        // Wire type 2 (length-delimited) tag goes before the bytes.
        writer.H(fieldNumber, 2)
        writer.B(value)
    }

    override fun getCurrentTimeout(): Int = when (kind) {
        0 -> 50000
        else -> 50000
    }

    fun writeDouble(value: Double, fieldNumber: Int) {
        val writer = output as q_2
        // Raw bits are passed, so NaN payloads are kept unchanged.
        writer.E(java.lang.Double.doubleToRawLongBits(value), fieldNumber)
    }

    override fun retry(error: VolleyError) {
        // kind 0 expects a FatcaDetailsFragment and any other kind a StatusFragment. On a 401, the
        // wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                if (error.networkResponse.statusCode == 401) {
                    val target = output as FatcaDetailsFragment
                    val app = target.requireActivity().application as AppApplication
                    app.o(target.activity, target.getString(2131954519), target.getString(2131954467), "sessionExpired")
                }
            }
            else -> {
                if (error.networkResponse.statusCode == 401) {
                    val target = output as StatusFragment
                    val app = target.activity!!.application as AppApplication
                    app.o(target.activity, target.getString(2131954519), target.getString(2131954467), "sessionExpired")
                }
            }
        }
    }

    override fun getCurrentRetryCount(): Int = when (kind) {
        0 -> 50000
        else -> 50000
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        val writer = output as q_2
        writer.H(fieldNumber, 0)
        writer.G(value)
    }

    fun writeInt32(fieldNumber: Int, value: Int) {
        val writer = output as q_2
        writer.C(fieldNumber, value)
    }

    fun writeInt64(value: Long, fieldNumber: Int) {
        val writer = output as q_2
        writer.E(value, fieldNumber)
    }

    fun writeFloat(fieldNumber: Int, value: Float) {
        val writer = output as q_2
        writer.C(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    fun writeGroup(fieldNumber: Int, value: Any, schema: q0_2) {
        val message = value as a_2
        val writer = output as q_2
        // Groups have no length prefix. The body is bracketed by start (3) and end (4) tags that
        // use the same field number.
        writer.H(fieldNumber, 3)
        schema.e(message, writer.a)
        writer.H(fieldNumber, 4)
    }

    fun writeFixed32Field(fieldNumber: Int, value: Int) {
        val writer = output as q_2
        writer.H(fieldNumber, 0)
        writer.G(value)
    }

    fun writeFixed64Field(value: Long, fieldNumber: Int) {
        val writer = output as q_2
        writer.J(value, fieldNumber)
    }

    fun writeMessage(fieldNumber: Int, value: Any, schema: q0_2) {
        val message = value as a_2
        val writer = output as q_2
        // The length prefix from message.b(schema) must be written before the body, so these steps
        // cannot be reordered.
        writer.H(fieldNumber, 2)
        writer.I(message.b(schema))
        schema.e(message, writer.a)
    }

    fun writeUInt32Field(fieldNumber: Int, value: Int) {
        val writer = output as q_2
        writer.C(fieldNumber, value)
    }

    fun writeUInt64Field(value: Long, fieldNumber: Int) {
        val writer = output as q_2
        writer.E(value, fieldNumber)
    }

    /**
     * ZigZag example: 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3, so small negative
     * numbers stay short.
     */
    fun writeSInt32(fieldNumber: Int, value: Int) {
        val writer = output as q_2
        writer.H(fieldNumber, 0)
        // ZigZag encoding
        writer.I((value shr 31) xor (value shl 1))
    }

    /**
     * Same ZigZag rule on 64 bits, for example -3 becomes 5 and 2 becomes 4.
     */
    fun writeSInt64(value: Long, fieldNumber: Int) {
        val writer = output as q_2
        // ZigZag encoding
        writer.J((value shr 63) xor (value shl 1), fieldNumber)
    }

    fun writeEnum(fieldNumber: Int, value: Int) {
        val writer = output as q_2
        writer.H(fieldNumber, 0)
        writer.I(value)
    }

    fun writeUInt64(value: Long, fieldNumber: Int) {
        val writer = output as q_2
        writer.J(value, fieldNumber)
    }
}
